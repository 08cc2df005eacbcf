// Stand-in for a math helper under an invented name, which the banner image branch of
// app/banner/BannerCoroutine calls: the linear interpolation from start to stop.
package math;

public final class MathUtils {
    public static float interpolate(int start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
