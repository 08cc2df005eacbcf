/*
 * Dialog button handler that forwards the geolocation-permission callback, the requesting origin
 * and the click details to ij_2.a when kind is 0, and to ij_2.b for any other kind.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ij_2;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public ClickDispatcher(GeolocationPermissions.Callback callback, String origin, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ij_2.a(callback, origin, dialog, which);
                break;
            default:
                ij_2.b(callback, origin, dialog, which);
                break;
        }
    }
}
