// Stand-in for AppCompat's menu under an invented name (AppCompat's menu internals aren't served
// here): the token that a menu's posts are tagged with.
package scheduling;

public class MessageToken {
}
