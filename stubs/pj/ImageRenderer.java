// Stand-in for an ad SDK's image renderer under an invented name (its identity can't be told from
// the code): the scorer of a bitmap's area that a body of app/ads/AdCoroutine (kind 6) asks.
package pj;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class ImageRenderer {
    public interface Scorer {
        int score(Bitmap bitmap, Rect area);
    }

    public final Scorer scorer;

    public ImageRenderer(Scorer scorer) {
        this.scorer = scorer;
    }
}
