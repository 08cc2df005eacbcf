// Stand-in for an obfuscated ad SDK internal (hm.i_2; its identity can't be told from the code):
// the spec that a native ad's view binder binds, which one branch of app/banner/BannerCoroutine
// hands on.
package hm;

public class i_2 {
}
