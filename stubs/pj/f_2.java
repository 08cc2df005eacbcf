// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: the reference colour and the distance past which
// a pixel differs from it.
package pj;

public class f_2 {
    public final int a;
    public final float c;

    public f_2(int reference, float threshold) {
        a = reference;
        c = threshold;
    }
}
