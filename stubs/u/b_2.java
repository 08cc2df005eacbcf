// Stand-in for CardView's shadowed background as the app's shrinker left it (obfuscated, not in
// any served jar): corner radius, elevation and the two flags that app/bidmachine/util/BidMachineDecoderUtils.updateCardElevation sets.
package u;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public abstract class b_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public void b(ColorStateList color) {
    }
}
