// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: the crop listener.
package pj;

public interface o_2 {
    // The listener that io/bidmachine/DispatchingFunction0 (kind 9) hands a banner's size.
    o_2 c = new o_2() {
    };
}
