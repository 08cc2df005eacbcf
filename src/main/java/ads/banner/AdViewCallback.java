/*
 * Receives a banner load's result or error; attach, detach and pause hooks default to doing
 * nothing.
 */
package ads.banner;

import android.view.ViewGroup;

import response.ResponseBody;

public interface AdViewCallback {
    void onResult(ResponseBody banner);

    public default void onAttach(ViewGroup v) {
    }

    public default void onDetach() {
    }

    public default void onPause() {
    }

    void onError();
}
