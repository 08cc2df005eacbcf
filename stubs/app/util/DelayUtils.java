// Stand-in for a helper under an invented name whose identity can't be told, which
// ViewControllerCoroutine's second kind calls with a content and a state: it does nothing.
package app.util;

import app.state.StateHolder;

import content.ContentHolder;

public final class DelayUtils {
    private DelayUtils() {
    }

    public static void update(ContentHolder content, StateHolder state) {
    }
}
