// Stand-in for an obfuscated receiver whose identity can't be told (no registry serves it), which
// BackgroundTask's task 16 hands a value.
package ik;

public interface r_2 {
    void h(Object value);
}
