// Stand-in for an obfuscated state whose identity can't be told (no registry serves it), the kind
// of app.image.d1_2 that BackgroundTask's task 11 accepts.
package o3;

public class e_2 extends app.image.d1_2 {
}
