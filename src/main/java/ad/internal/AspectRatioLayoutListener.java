/*
 * Sizes an ad container from the layout of an observed view. The container gets the observed width
 * and a height equal to the observed height times aspectRatio. It acts only when the observed size
 * differs from the last size it applied, and only while the container is still reachable.
 */
package ad.internal;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Przy każdej zmianie rozmiaru ustawia wysokość kontenera na wysokość widoku pomnożoną przez podaną proporcję.
 */
public final class AspectRatioLayoutListener implements View.OnLayoutChangeListener {

    public final float aspectRatio;
    /**
     * Weak, so the listener does not keep the container alive. Once it is collected, layout
     * changes are ignored and lastWidth/lastHeight stop updating.
     */
    public final WeakReference<View> viewRef;
    public WeakReference<View> parentRef;

    /**
     * Last applied size; both start at 0, so an observed 0x0 layout is skipped until a size
     * differs.
     */
    public int lastWidth;
    public int lastHeight;

    public AspectRatioLayoutListener(AdViewContainer view, float aspectRatio) {
        this.aspectRatio = aspectRatio;
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v != null) {
            int width = right - left;
            int height = bottom - top;

            if (width != lastWidth || height != lastHeight) {
                View view = viewRef.get();

                if (view != null) {
                    lastWidth = width;
                    lastHeight = height;

                    // The width cancels out: height 400, width 300, ratio 0.5 gives
                    // 400*300*0.5/300 = 200. A zero width makes 0/0, which is NaN, and the int
                    // cast below turns it into 0.
                    float newHeight = height * width * aspectRatio / width;

                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                    // Without existing params new ones must be set; existing params are changed in
                    // place, so requestLayout is needed for the new size to take effect.
                    if (layoutParams == null) {
                        layoutParams = new ViewGroup.LayoutParams(lastWidth, (int) newHeight);
                        view.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.width = lastWidth;
                        layoutParams.height = (int) newHeight;
                        view.requestLayout();
                    }
                }
            }
        }
    }
}
