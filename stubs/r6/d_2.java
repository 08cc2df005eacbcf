// Stand-in for an obfuscated type whose identity can't be told (no registry serves it), the
// argument of BackgroundTask's task 23.
package r6;

public class d_2 {
}
