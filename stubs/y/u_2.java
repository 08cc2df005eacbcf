// Stand-in for an obfuscated Compose animation internal that the vectorized-animation kind of
// app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public API): a float animation spec: value, velocity and
// end velocity at a play time, and its duration.
package y;

public interface u_2 {
    float c(long playTime, float initialValue, float targetValue, float initialVelocity);

    long d(float initialValue, float targetValue, float initialVelocity);

    float e(float initialValue, float targetValue, float initialVelocity);

    float h(long playTime, float initialValue, float targetValue, float initialVelocity);
}
