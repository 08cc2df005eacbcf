// Stand-in for an obfuscated Jetpack Compose internal (q4.c_2; its identity can't be told from the
// code), whose static step one branch of app/banner/BannerCoroutine calls when a state holds a
// value.
package q4;

public final class c_2 {
    public static void b() {
    }
}
