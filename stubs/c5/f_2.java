// Stand-in for media3's seek time converter, which the served library keeps protected inside its
// binary search seeker: what turns a time into a seek target; the merged
// com.google.firebase.crashlytics.internal.a_2 implements it.
package c5;

public interface f_2 {
    long timeUsToTargetTime(long timeUs);
}
