// Stand-in for Compose's precondition helper under an invented name (an R8-merged internal that the
// served library doesn't expose); only the canvas inset branch of the merged
// app.webkit.compat.FeatureWrapper calls it.
package app.checks;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
