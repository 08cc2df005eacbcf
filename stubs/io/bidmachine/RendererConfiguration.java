// Stand-in for the BidMachine SDK's renderer configuration (the SDK's core is not here): the
// watermark that the app set for its ads, if any.
package io.bidmachine;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RendererConfiguration {
    public Drawable watermark;

    public Drawable getWatermarkDrawable(Context context) {
        return watermark;
    }
}
