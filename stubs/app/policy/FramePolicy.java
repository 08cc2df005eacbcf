// Stand-in for a Jetpack Compose internal under an invented name (its identity can't be told from
// the code), which the frame loop of app/banner/MultiStepTask (kind 4) calls when the context
// holds an infinite animation policy, before it stops.
package app.policy;

public final class FramePolicy {
    public static void stop() {
    }
}
