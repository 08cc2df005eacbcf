// Stand-in for an obfuscated image loader task of an outside SDK (its identity can't be told):
// loads the image at a uri into a view, as app/bidmachine/util/BidMachineDecoderUtils.loadImage posts it.
package c8;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;
import java.io.InputStream;

public final class t_2 implements Runnable {
    private final Context context;
    private final Uri uri;
    private final ImageView view;

    public t_2(Context context, Uri uri, ImageView view, ok.a_2 callback) {
        this.context = context;
        this.uri = uri;
        this.view = view;
    }

    @Override
    public void run() {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap != null) {
                view.post(() -> view.setImageBitmap(bitmap));
            }
        } catch (Exception e) {
            kf.a_2.d("Could not load " + uri);
        }
    }
}
