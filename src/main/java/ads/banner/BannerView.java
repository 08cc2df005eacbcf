package ads.banner;

import android.net.Uri;

import ad.process.AdPayload;

/**
 * A view of an ad form that can be clicked through and made active.
 */
public interface BannerView {
    void onClickResolved(Uri uri, AdPayload payload);

    void changeActivity(boolean active);
}
