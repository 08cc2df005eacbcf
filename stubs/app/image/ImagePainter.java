// Stand-in for an image loader's painter under an invented name whose identity can't be told;
// only the drawable listener branch of the merged app.webkit.compat.FeatureWrapper calls it.
package app.image;

import android.graphics.drawable.Drawable;

public class ImagePainter {
    public LoadingState state;

    public Object toPainter(Drawable drawable) {
        return drawable;
    }

    public void updateState(LoadingState state) {
        this.state = state;
    }
}
