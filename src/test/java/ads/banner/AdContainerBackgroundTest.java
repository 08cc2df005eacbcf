/*
 * Checks how the banner code paints ad backgrounds on Robolectric views. BannerHolder keeps a set
 * of registered slots. When a context color is configured, it paints the page's fallback color on
 * the container once the last slot is removed. BannerPresenter turns a ColorSpec into a
 * GradientBackgroundDrawable and an ImageSpec into a RoundedDrawable, and it can fade a new
 * background in through its animator. All tests share one MediaCacheStore and read the drawables'
 * exposed state.
 */
package ads.banner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import ad.process.Direction;
import ad.process.GradientType;
import ad.process.ImageSource;
import ad.process.IntSource;
import ad.process.ListSource;
import ad.process.PageConfig;
import ad.process.ScaleParams;
import ad.process.StringSource;
import ad.process.WrappedSource;

import adload.AdLoadListener;

import app.media.ComponentHolder;
import app.view.tree.TransitionParams;

import cache.MediaCacheStore;

import colors.ColorSpec;

import com.makeramen.roundedimageview.RoundedDrawable;

import drawable.GradientBackgroundDrawable;

import images.ImageSpec;

import items.AdSlot;

import launcher.AndroidHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(AndroidHost.class)
public class AdContainerBackgroundTest {
    /**
     * The application context Robolectric supplies; every view, holder and presenter in these
     * tests is built on it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Its scope uses the unconfined dispatcher, so coroutines launched in it begin on the calling
     * thread rather than on a dispatcher the test would have to drive.
     */
    private final MediaCacheStore loader = new MediaCacheStore(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

    /**
     * Wraps a color spec as a full-scale image source; the holder paints a fallback only when
     * contextual is true.
     */
    private static ScaleParams colorBackground(Object fill, boolean contextual) {
        return new ScaleParams(1f, new ImageSource(new ColorSpec(fill, contextual)), null);
    }

    /**
     * A one-page config carrying just the fallback background; every list and map in it is empty.
     */
    private static PageConfig page(ScaleParams fallback) {
        return new PageConfig(1, fallback, new ArrayList(), new ArrayList(), new ArrayList(), new HashMap(), new HashMap(), new ArrayList());
    }

    /**
     * Builds a real PNG from a 4x4 ARGB bitmap and Base64-encodes it, giving the image tests a
     * decodable payload without any asset file.
     */
    private static String pngBase64() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);
    }

    @Test
    public void lastSlotGoneShowsTheContainersFallbackColor() {
        BannerHolder holder = new BannerHolder(new Object(), context, loader, page(colorBackground(new IntSource(Color.GREEN), true)));
        AdSlot slot = new AdSlot() {
        };
        // Two slots are registered so that the first removal leaves one behind.
        holder.registered.add(slot);
        holder.registered.add(new AdSlot() {
        });

        holder.onItemRemoved(slot);
        // One slot is still registered, so no fallback is painted yet.
        assertNull(holder.container.getBackground());

        // Removes the remaining slot, whichever one the set yields, leaving the registry empty.
        holder.onItemRemoved((AdSlot) holder.registered.iterator().next());
        GradientBackgroundDrawable background = (GradientBackgroundDrawable) holder.container.getBackground();
        assertEquals(Color.GREEN, background.state.solidColors.getDefaultColor());
        // The fallback is painted fully opaque, with no fade.
        assertEquals(255, background.getAlpha());
    }

    @Test
    public void fallbackOnlyForAContextColorAndNoPresenterWithoutOne() {
        BannerHolder plain = new BannerHolder(new Object(), context, loader, page(colorBackground(new IntSource(Color.GREEN), false)));
        plain.onItemRemoved(new AdSlot() {
        });
        // A non-contextual fallback color is ignored even though no slot is left.
        assertNull(plain.container.getBackground());

        BannerHolder none = new BannerHolder(new Object(), context, loader, page(null));
        // With no fallback config no presenter is created, and removing a slot must still not
        // fail.
        assertNull(none.presenter);
        none.onItemRemoved(new AdSlot() {
        });
        assertNull(none.container.getBackground());
    }

    @Test
    public void gradientsMapTheirTypeAndDirectionWithCornersAndBorder() {
        BannerPresenter presenter = new BannerPresenter(context, loader, colorBackground(null, false));
        View view = new View(context);
        ComponentHolder linear = new ComponentHolder(GradientType.Linear, Direction.LeftRight, Arrays.asList(Color.RED, Color.BLUE));
        // After the color spec come a corner radius of 8 and a border 4 wide in black.
        presenter.applyShape(view, false, new ColorSpec(new WrappedSource(linear), false), 8, new TransitionParams(4, Color.BLACK), null);

        GradientBackgroundDrawable background = (GradientBackgroundDrawable) view.getBackground();
        // LeftRight lands in the drawable's state as orientation 7, and linear as gradient type 0.
        assertEquals(7, background.state.orientation);
        assertEquals(0, background.state.gradientType);
        assertArrayEquals(new int[] { Color.RED, Color.BLUE }, background.state.gradientColors);
        assertEquals(8f, background.cornerRadius, 0f);
        assertEquals(4f, background.strokePaint.getStrokeWidth(), 0f);
        assertEquals(Arrays.asList(4, 2, 4, 6), Arrays.asList(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
        // Real bounds and a bitmap canvas make draw run once over the gradient and border; the
        // test only needs it not to throw.
        background.setBounds(0, 0, 20, 10);
        background.draw(new Canvas(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)));

        // A context gradient: no renderer runs here, so the configured gradient is painted.
        ComponentHolder radial = new ComponentHolder(GradientType.Radial, Direction.BottomTop, Arrays.asList(Color.WHITE, Color.BLACK));
        presenter.applyShape(view, false, new ColorSpec(new WrappedSource(radial), true), null, null, null);
        background = (GradientBackgroundDrawable) view.getBackground();
        // BottomTop lands as orientation 5, and radial as gradient type 1 with radius type 2 and a
        // radius of 0.5.
        assertEquals(5, background.state.orientation);
        assertEquals(1, background.state.gradientType);
        assertEquals(2, background.state.gradientRadiusType);
        assertEquals(0.5f, background.state.gradientRadius, 0f);
    }

    @Test
    public void imagesFromBase64AndFromTheirUrlAreScaledAndRounded() throws Exception {
        BannerPresenter presenter = new BannerPresenter(context, loader, colorBackground(null, false));
        View view = new View(context);
        // Base64 data is decoded during the call, so the background can be read right after it; 6
        // is the corner radius and the border is 3 wide in red.
        presenter.applyImage(new Object(), view, false, new ImageSpec(3, new AdLoadListener(new StringSource(pngBase64()))), 6, new TransitionParams(3, Color.RED));
        RoundedDrawable background = (RoundedDrawable) view.getBackground();
        assertEquals(ImageView.ScaleType.CENTER_CROP, background.getScaleType());
        assertEquals(6f, background.getCornerRadius(), 0f);
        assertEquals(3f, background.getBorderWidth(), 0f);
        assertEquals(Color.RED, background.getBorderColor());

        // No usable URL leaves the view as it is; the first usable one is loaded off the main thread.
        File file = new File(context.getCacheDir(), "background.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(pngBase64(), Base64.DEFAULT));
        }
        View loaded = new View(context);
        // A blank entry is no usable URL, so this call leaves the view without a background.
        presenter.applyImage(new Object(), loaded, false, new ImageSpec(2, new AdLoadListener(new ListSource(" "))), null, null);
        presenter.applyImage(new Object(), loaded, false, new ImageSpec(2, new AdLoadListener(new ListSource(file.toURI().toString()))), null, null);
        // Polls for up to 200 rounds of 10 ms and idles the main looper each round, so a result
        // posted back from the background load gets applied.
        for (int i = 0; i < 200 && loaded.getBackground() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ImageView.ScaleType.FIT_XY, ((RoundedDrawable) loaded.getBackground()).getScaleType());
    }

    @Test
    public void onlyTheFirstAnimatedBackgroundLandsAndItFadesIn() {
        // No frame runs by itself: the test moves the fade on.
        ShadowChoreographer.setPaused(true);
        View view = new View(context);
        view.layout(0, 0, 40, 20);
        // A scale of 0.5 and no image source; the fade below ends at 127, which is 255 x 0.5
        // truncated.
        BannerPresenter presenter = new BannerPresenter(context, loader, new ScaleParams(0.5f, null, null));

        // Not animated: the red drawable is set at once.
        presenter.applyColorBackground(view, false, Color.RED, null, null, null);
        assertEquals(Color.RED, ((GradientBackgroundDrawable) view.getBackground()).state.solidColors.getDefaultColor());

        // Animated over 300 ms with a linear interpolator. The blue drawable replaces red at once,
        // and its alpha is then driven by presenter.animator.
        presenter.applyColorBackground(view, true, Color.BLUE, null, null, new AnimationConfig(300L, new android.view.animation.LinearInterpolator()));
        Drawable fading = view.getBackground();
        assertEquals(Color.BLUE, ((GradientBackgroundDrawable) fading).state.solidColors.getDefaultColor());
        assertEquals(0, fading.getAlpha());
        presenter.animator.setCurrentFraction(0.5f);
        // Halfway through a linear fade toward 127 gives 63.5, truncated to 63.
        assertEquals(63, fading.getAlpha());
        presenter.animator.end();
        assertEquals(127, fading.getAlpha());

        // A later plain call after the fade leaves the faded-in drawable in place.
        presenter.applyColorBackground(view, false, Color.GREEN, null, null, null);
        assertSame(fading, view.getBackground());
    }
}
