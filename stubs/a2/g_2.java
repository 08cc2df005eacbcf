// Stand-in for an obfuscated callback whose identity can't be told (no registry serves it), which
// kind 16 of app/ads/MultiRoleHolder runs when its scope's job ends.
package a2;

public interface g_2 {
    void a(Object holder, Throwable cause);
}
