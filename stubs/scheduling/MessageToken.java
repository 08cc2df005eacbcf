// Stand-in for AppCompat's menu under an invented name (AppCompat's menu internals, which only its
// package-private popup fills): the token that a menu's posts are tagged with.
package scheduling;

public class MessageToken {
}
