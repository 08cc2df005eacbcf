package target;

import android.graphics.Bitmap;
import android.view.View;

import ads.banner.BannerPresenter;

import app.view.tree.TransitionParams;

import java.lang.ref.WeakReference;

/**
 * Where a loaded background image goes: the view, held weakly, and how the presenter paints it.
 */
public final class BackgroundTarget {
    public BannerPresenter presenter;
    public boolean animate;
    public int scaleMode;
    public Integer cornerRadius;
    public TransitionParams border;
    public WeakReference<View> viewRef;

    /**
     * A view that is gone by now is left alone.
     */
    public void onLoaded(Bitmap bitmap) {
        View view = viewRef.get();
        if (view != null) {
            presenter.applyBitmap(view, animate, bitmap, scaleMode, cornerRadius, border);
        }
    }
}
