// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: the tracking source: its base event.
package so;

public class c_2 {
    public ni.v_2 a = new ni.v_2();
}
