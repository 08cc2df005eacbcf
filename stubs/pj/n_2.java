// Stand-in for an obfuscated callback pair whose identity can't be told (no registry serves it):
// g takes a value, f is called without one (BackgroundTask's task 13).
package pj;

public class n_2 {
    public Object f;
    public Object g;
}
