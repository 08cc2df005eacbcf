// Stand-in for an obfuscated state whose identity can't be told (no registry serves it): a holds
// the level that BackgroundTask's task 11 compares.
package app.image;

public class d1_2 {
    public int a;
}
