// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a value that kind 8 reads, and the
// color copy with another alpha that app/ads/AdContainer.drawStroke makes (ARGB in the top 32 bits).
package b1;

public final class q_2 {
    public static final Object j = new Object();

    public static long a(long color, float alpha) {
        long argb = ((color >>> 32) & 0xffffffL) | ((long) Math.round(alpha * 255.0f) << 24);
        return argb << 32;
    }
}
