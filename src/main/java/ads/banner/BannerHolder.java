/*
 * Holds one owner's banner container, the set of registered ad slots and an optional fallback
 * presenter built from the page config. The constructor rejects null arguments through getClass
 * calls and creates a FrameLayout container. It builds a BannerPresenter only when the config has
 * a fallback. When onItemRemoved empties the registered set, that presenter paints its fallback
 * background onto the container.
 */
package ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import ad.process.PageConfig;
import ad.process.ScaleParams;

import app.media.ComponentHolder;
import app.render2.ImageLoader;

import items.AdSlot;

import java.util.HashSet;

public final class BannerHolder {
    public final Object owner;
    public final PageConfig adUnit;
    public final FrameLayout container;
    /**
     * Slots currently shown; this set only shrinks here, through onItemRemoved.
     */
    public final HashSet registered;
    public final ComponentHolder buffer;
    public final BannerPresenter presenter;

    public BannerHolder(Object obj, Context context, ImageLoader imageLoader, PageConfig pageConfig) {
        obj.getClass();
        context.getClass();
        imageLoader.getClass();
        pageConfig.getClass();
        owner = obj;
        adUnit = pageConfig;
        container = new FrameLayout(context);
        registered = new HashSet<>();
        buffer = new ComponentHolder(12);
        ScaleParams fallback = pageConfig.fallback;
        // Stays null when the config has no fallback, and every later use checks for that.
        BannerPresenter bannerPresenter = null;
        if (fallback != null) {
            // The presenter receives the application context, not the context passed in, and uses
            // it only to convert dp to px for border padding.
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            bannerPresenter = new BannerPresenter(applicationContext, imageLoader, fallback);
        }
        presenter = bannerPresenter;
    }

    public final void onItemRemoved(AdSlot pEs) {
        pEs.getClass();

        // Once every slot is gone, the configured fallback background is applied to the container.
        registered.remove(pEs);
        if (registered.isEmpty()) {
            BannerPresenter bannerPresenter = presenter;
            if (bannerPresenter != null) {
                AnimationConfig animation = new AnimationConfig();
                // Mask 12 sets bits 4 and 8, so the count and animator arguments are treated as
                // defaulted to null. Bit 16 is clear, so show is false. Bit 32 is clear, so the
                // new AnimationConfig is kept.
                BannerPresenter.applyAd$default(bannerPresenter, owner, container, null, null, animation, 12);
            }
        }
    }
}
