package ad.internal;

import android.content.Context;

import hk.BaseView;

/**
 * Kontener widoku reklamy.
 */
public final class AdViewContainer extends BaseView {

    /**
     * Obiekt nasłuchujący do dostosowania wysokości na podstawie parametrów widoku.
     */
    public AspectRatioLayoutListener layoutListener;

    /**
     * The layoutListener field keeps the listener reachable while the container lives; the
     * listener refers back only weakly.
     */
    public AdViewContainer(Context context) {
        super(context);
    }
}
