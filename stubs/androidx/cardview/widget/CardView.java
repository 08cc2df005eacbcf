// Stand-in for AndroidX CardView (no registry here serves its AAR): the two flags that
// app/bidmachine/util/BidMachineDecoderUtils.updateCardElevation reads.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        super(context);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
    }

    // app/playback/CodecAdapterWrapper's padding role: the content padding, the shadow bounds and
    // the padding set on the view itself.
    public final Rect d = new Rect();
    public final Rect e = new Rect();

    public static void a(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
