/*
 * Paints ad backgrounds onto views from a ScaleParams config: solid colors, gradients, bitmaps and
 * thumbnails loaded asynchronously. applyAd$default first binds the configured bounds content, at
 * most once per presenter, and then applies the fill strategy. bindContent, applyShape and
 * applyImage dispatch on source subtypes to applyColorBackground, applyGradient or applyBitmap.
 * Each of those ends in setBackgroundAnimated, which applies the config opacity and either sets
 * the drawable or fades it in. The atomic flags shared by these methods limit the one-time
 * binding, the first animated background and the first fade.
 */
package ads.banner;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import ad.process.ChannelSource;
import ad.process.ContentSource;
import ad.process.Direction;
import ad.process.FillSource;
import ad.process.GradientType;
import ad.process.GradientTypeMapping;
import ad.process.ImageResource;
import ad.process.ImageSource;
import ad.process.LayoutModeMapping;
import ad.process.IntSource;
import ad.process.ListSource;
import ad.process.NameSource;
import ad.process.ResourceSource;
import ad.process.ScaleParams;
import ad.process.SizeModeMapping;
import ad.process.StringSource;
import ad.process.TextContent;
import ad.process.Thumbnail;
import ad.process.ValueSource;
import ad.process.WrappedSource;

import app.media.ComponentHolder;
import app.render2.ImageLoader;
import app.view.tree.AnimatorCleanupListener;
import app.view.tree.TransitionParams;

import cache.MediaCacheStore;

import adload.AdLoadListener;

import drawable.GradientBackgroundDrawable;
import drawable.GradientBackgroundState;

import enums.EnumOrdinals;

import io.Thumbnails;


import palette.ColorPalette;

import preferences.RenderPipeline;

import render.RenderQueue;

import shader.GradientShader;
import shader.RenderJob;
import shader.RenderSurface;
import shader.ShaderCompiler;
import shader.ShaderProgram;
import shader.SolidColorShader;

import colors.ColorSpec;

import images.ImageSpec;

import target.BackgroundTarget;

import app.coroutines.ResumableLambda;

import adcore.MathUtils;

import com.makeramen.roundedimageview.RoundedDrawable;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerPresenter {

    /**
     * Takes a mask whose bits mark defaulted parameters, and bit 16 carries the requested show
     * state. Exceptions from the bind and fill steps are swallowed, so a failed bind still lets
     * the fill run.
     */
    public static void applyAd$default(BannerPresenter ad2, Object view, View img, Integer count, TransitionParams animator, AnimationConfig animator2, int i) {
        // Bits of the mask mark the parameters that were left at their defaults.
        if ((i & 4) != 0) {
            count = null;
        }
        if ((i & 8) != 0) {
            animator = null;
        }
        // show is true only when bit 16 is set; BannerHolder passes 12, so show is false there.
        boolean show = (i & 16) != 0;
        if ((i & 32) != 0) {
            animator2 = null;
        }
        ScaleParams scaled = ad2.config;

        view.getClass();
        img.getClass();
        // compareAndSet lets only the first call, even across threads, bind the bounds content;
        // later calls go straight to the fill step.
        if (ad2.rendered.compareAndSet(false, true)) {
            AdLoadListener loaded = scaled.bounds;
            if (loaded != null) {
                try {
                    // If binding throws, rendered stays true, so the binding is never retried.
                    bindContent(ad2, view, img, loaded, count, animator);
                } catch (Throwable invocation) {
                    // NO-OP
                }
            }
        }
        // The fallback is applied only when the requested state differs from the configured one.
        if (show == scaled.enabled) {
            return;
        }
        // With no fill strategy configured, nothing more is applied.
        FillSource type = scaled.strategy;
        if (type == null) {
            return;
        }

        try {
            // Only ImageSource and ContentSource strategies are handled, and any other FillSource
            // does nothing. Both pass animate=true, unlike bindContent, which passes false.
            if (type instanceof ImageSource) {
                ColorSpec playback = ((ImageSource) type).image;
                ad2.applyShape(img, true, playback, count, animator, animator2);
            }
            else if (type instanceof ContentSource) {
                ImageSpec trackId = ((ContentSource) type).content;
                ad2.applyImage(view, img, true, trackId, count, animator);
            }
        } catch (Throwable invocation) {
            // NO-OP
        }
    }

    /**
     * Dispatches the bounds content by subtype with animate=false. A name is looked up in
     * PlayerIcons and decoded, an image resource goes to applyShape and a channel to applyImage.
     * Any other ResourceSource is ignored.
     */
    public static void bindContent(BannerPresenter player, Object view, View img, AdLoadListener loaded, Integer count, TransitionParams animator) {
        player.getClass();
        view.getClass();
        img.getClass();
        loaded.getClass();

        ResourceSource presenter = (ResourceSource) loaded.value;
        if (presenter instanceof NameSource) {
            String key = ((NameSource) presenter).name;

            // An empty name skips the icon lookup and yields a null URL.
            boolean hasKey = key.length() > 0;
            String url = hasKey ? (String) PlayerIcons.iconsByName.get(key) : null;
            Bitmap background = PlayerIcons.decodeBitmap(url);
            // Scale mode 0 keeps the drawable's default scale type. count becomes the corner
            // radius and animator the border. A null bitmap makes applyBitmap return without
            // touching the view.
            player.applyBitmap(img, false, background, 0, count, animator);
            return;
        }
        if (presenter instanceof ImageResource) {
            player.applyShape(img, false, ((ImageResource) presenter).image, count, animator, null);
        }
        else if (presenter instanceof ChannelSource) {
            player.applyImage(view, img, false, ((ChannelSource) presenter).channel, count, animator);
        }
    }

    /**
     * Used only to convert the 2 dp padding adjustment when a border is drawn.
     */
    public final Context context;

    /**
     * applyImage casts this to MediaCacheStore, so thumbnail loading needs a loader of that type.
     */
    public final ImageLoader adRequest;

    /**
     * Supplies the bounds content, the fill strategy, the enabled state compared in
     * applyAd$default and the scale used as drawable opacity.
     */
    public final ScaleParams config;

    /**
     * Becomes true after the first animated background; from then on setBackgroundAnimated returns
     * at once.
     */
    public final AtomicBoolean attached;

    /**
     * Guards the one-time bounds binding in applyAd$default.
     */
    public final AtomicBoolean rendered;

    /**
     * Source of the lazily created render queue, shader program, compiler, surface, palette and
     * colors used when a shape is animated.
     */
    public final RenderPipeline pendingTransitions;

    /**
     * Set by the first fade; later animated calls set the background directly.
     */
    public final AtomicBoolean animationStarted;

    /**
     * The running fade, kept so cancelAnimation can stop it.
     */
    public ValueAnimator animator;

    /**
     * context is not null-checked, unlike the loader and config; it is read only on the border
     * paths.
     */
    public BannerPresenter(Context context, ImageLoader adRequest, ScaleParams onIntent) {
        adRequest.getClass();
        onIntent.getClass();
        this.context = context;
        this.adRequest = adRequest;
        this.config = onIntent;
        attached = new AtomicBoolean(false);
        rendered = new AtomicBoolean(false);
        pendingTransitions = new RenderPipeline();
        animationStarted = new AtomicBoolean(false);
    }

    /**
     * Renders a solid-color background, with optional corner radius and border.
     */
    public final void applyColorBackground(View view, boolean animate, int color, Integer cornerRadius, TransitionParams border, AnimationConfig animation) {
        view.getClass();
        GradientBackgroundDrawable background = new GradientBackgroundDrawable();
        GradientBackgroundState state = background.state;
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(color);
        // Gradient colors are cleared so the state holds only the solid color list.
        state.gradientColors = null;
        state.solidColors = colorStateListValueOf;
        state.update();
        // The fill paint is colored directly as well as through the state, and the drawable is
        // then invalidated.
        background.fillPaint.setColor(color);
        background.invalidateSelf();
        if (cornerRadius != null) {
            background.setCornerRadius(cornerRadius.intValue());
        }
        if (border != null) {
            int width = border.width;
            GradientBackgroundDrawable.setStroke(background, width, border.color);
            Context context = this.context;
            // Left and right padding equal the border width, top is width minus 2 dp and bottom is
            // width plus 2 dp. For example, a 6 px border where 2 dp is 4 px gives top 2 and
            // bottom 10.
            int top = width - (int) MathUtils.dpToPx(context, 2.0f);
            int bottom = (int) MathUtils.dpToPx(context, 2.0f) + width;
            view.setPadding(width, top, width, bottom);
        }
        setBackgroundAnimated(view, animate, background, animation);
    }

    public final void applyBitmap(View view, boolean animate, Bitmap bitmap, int scaleMode, Integer cornerRadius, TransitionParams border) {
        view.getClass();
        if (bitmap == null) {
            return;
        }
        int mapped;
        // Mode 0 counts as unset and maps to -1 without consulting the enum table.
        if (scaleMode == 0) {
            mapped = -1;
        } else {
            mapped = SizeModeMapping.$EnumSwitchMapping$0[EnumOrdinals.ordinal(scaleMode)];
        }
        ImageView.ScaleType scaleType;
        switch (mapped) {
            case -1:
            case 1:
                scaleType = null;
                break;
            case 2:
                scaleType = ImageView.ScaleType.FIT_XY;
                break;
            case 3:
                scaleType = ImageView.ScaleType.CENTER_CROP;
                break;
            case 4:
                scaleType = ImageView.ScaleType.CENTER_INSIDE;
                break;
            // An unmapped mode throws and leaves the view as it is.
            default:
                throw new NoWhenBranchMatchedException();
        }

        RoundedDrawable background = new RoundedDrawable(bitmap);
        // Without a scale type the drawable keeps its default one.
        if (scaleType != null) {
            background.setScaleType(scaleType);
        }

        // A null, zero or negative radius leaves the corners square.
        if (cornerRadius != null && cornerRadius.intValue() > 0) {
            float radius = cornerRadius.intValue();
            // The same radius on every corner.
            background.setCornerRadius(radius, radius, radius, radius);
        }
        if (border != null) {
            int width = border.width;
            background.setBorderWidth(width);
            background.setBorderColor(ColorStateList.valueOf(border.color));
            Context context = this.context;
            // Same padding rule as applyColorBackground: 2 dp less on top and 2 dp more at the
            // bottom.
            view.setPadding(width, width - (int) MathUtils.dpToPx(context, 2.0f), width, (int) MathUtils.dpToPx(context, 2.0f) + width);
        }
        // No animation config is passed, so the bitmap is never faded in, though the attached
        // check still applies.
        setBackgroundAnimated(view, animate, background, null);
    }

    /**
     * An IntSource fill draws a solid color and a WrappedSource a gradient; any other fill does
     * nothing. When spec.enabled is false, the direct action runs at once. When it is true, a
     * RenderJob is queued with a shader built from the pipeline, the direct action and a second
     * action.
     */
    public final void applyShape(View view, boolean animate, ColorSpec spec, Integer cornerRadius, TransitionParams border, AnimationConfig animation) {
        view.getClass();
        boolean animated = spec.enabled;
        ValueSource content = (ValueSource) spec.fill;
        RenderPipeline pipeline = pendingTransitions;
        if (content instanceof IntSource) {
            int color = ((IntSource) content).number;
            StartIndexedAction pipe = new StartIndexedAction(this, view, animate, color, cornerRadius, border, animation);
            if (!animated) {
                pipe.invoke();
                return;
            }
            Integer startColor = color;
            ApplyIntAction binder = new ApplyIntAction(this, view, animate, cornerRadius, border, animation);
            pipeline.getClass();
            // The same lazily created surface is given both to the shader and to the job.
            Lazy surface = (Lazy) pipeline.surface;
            ((RenderQueue) ((Lazy) pipeline.queue).getValue())
                    .submit(new RenderJob(view,
                    new SolidColorShader((ShaderProgram) ((Lazy) pipeline.program).getValue(), (ShaderCompiler) ((Lazy) pipeline.compiler).getValue(),
                    pipeline.primaryColor(startColor), pipeline.secondaryColor(startColor), (RenderSurface) surface.getValue()), (RenderSurface) surface.getValue(), pipe, binder));
            return;
        }
        // The holder's first, second and third parts are the gradient type, direction and color
        // list that applyGradient reads.
        if (content instanceof WrappedSource) {
            ComponentHolder gradient = ((WrappedSource) content).source;
            ApplyGroupAction applyGroupAction = new ApplyGroupAction(this, view, animate, gradient, cornerRadius, border, animation);
            if (!animated) {
                applyGroupAction.invoke();
                return;
            }
            // The gradient shader's primary and secondary colors are seeded with -16777216, the
            // same value as Color.BLACK, rather than a color from the list.
            Integer startColor = -16777216;
            ApplyListAction applyListAction = new ApplyListAction(this, view, animate, gradient, cornerRadius, border, animation);
            pipeline.getClass();
            Lazy surface = (Lazy) pipeline.surface;
            ((RenderQueue) ((Lazy) pipeline.queue).getValue())
                    .submit(new RenderJob(view,
                    new GradientShader((ShaderProgram) ((Lazy) pipeline.program).getValue(), (ShaderCompiler) ((Lazy) pipeline.compiler).getValue(),
                    pipeline.primaryColor(startColor), (ColorPalette) pipeline.palette, pipeline.secondaryColor(startColor), (RenderSurface) surface.getValue()), (RenderSurface) surface.getValue(),
                    applyGroupAction, applyListAction));
        }
    }

    /**
     * Renders a decoded bitmap directly, or loads the best thumbnail asynchronously.
     */
    public final void applyImage(Object obj, View view, boolean animate, ImageSpec spec, Integer cornerRadius, TransitionParams border) {
        obj.getClass();
        view.getClass();
        // spec.content must be an AdLoadListener whose value is TextContent; other types throw
        // ClassCastException.
        TextContent content = (TextContent) ((AdLoadListener) spec.content).value;
        // A string value is decoded synchronously, and a null result leaves the view unchanged.
        if (content instanceof StringSource) {
            StringSource resource = (StringSource) content;
            Bitmap me = PlayerIcons.decodeBitmap(resource.value);
            applyBitmap(view, animate, me, spec.scaleMode, cornerRadius, border);
            return;
        }
        if (content instanceof ListSource) {
            // With no suitable thumbnail, nothing is loaded or applied.
            Thumbnail thumbnail = Thumbnails.pickBest(((ListSource) content).items);
            if (thumbnail != null) {
                int scaleMode = spec.scaleMode;
                BackgroundTarget target = new BackgroundTarget();
                view.getClass();
                target.presenter = this;
                target.animate = animate;
                target.scaleMode = scaleMode;
                target.cornerRadius = cornerRadius;
                target.border = border;
                // The target holds the view only weakly, so a pending load does not keep a removed
                // view alive.
                target.viewRef = new WeakReference<>(view);
                // An ImageLoader of another type throws ClassCastException here.
                MediaCacheStore store = (MediaCacheStore) this.adRequest;
                store.getClass();
                // The load runs as a coroutine on the store's scope. The target carries this
                // presenter and the same animate, scale, radius and border options for when the
                // image arrives.
                BuildersKt.launch(store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableLambda(store, thumbnail, obj, target, null, 13));
            }
        }
    }

    public final void setBackgroundAnimated(View view, boolean animate, Drawable drawable, AnimationConfig animation) {
        view.getClass();
        // compareAndSet(false, animate) succeeds while attached is false. With animate true it
        // also sets attached, so every later call returns here. A non-animated call leaves
        // attached false.
        if (!attached.compareAndSet(false, animate)) {
            return;
        }
        // Alpha is the config's opacity (scale) scaled to the 0–255 range with those bounds passed
        // in. For example, 0.5 gives 127.5 before the int cast.
        drawable.setAlpha((int) RangesKt.coerceIn(config.scale * 255.0F / 1.0F, 0.0F, 255.0F));
        // Bounds follow the view's current size, which is zero before layout.
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        if (animation != null) {
            long duration = animation.getDurationMs();
            // A fade needs a positive duration and a laid-out view; otherwise the drawable is set
            // directly at the end.
            if (duration > 0L && view.isLaidOut()) {
                // Any earlier fade is cancelled and its listeners removed before a new one can
                // start.
                cancelAnimation();
                // Only the first fade per presenter animates; later ones set the background at
                // once.
                if (!animationStarted.compareAndSet(false, true)) {
                    view.setBackground(drawable);
                    return;
                }
                WeakReference<View> reference = new WeakReference<>(view);
                // Animates a fraction from 0 to 1 using the config's duration and interpolator.
                ValueAnimator fade = ValueAnimator.ofFloat(0.0F, 1.0F);
                fade.setDuration(duration);
                fade.setInterpolator(animation.getInterpolator());
                fade.addUpdateListener(new com.google.android.material.motion.b_2(drawable, 8));
                // The cleanup listener gets the view through a weak reference, so the animator
                // does not hold it strongly.
                fade.addListener(new AnimatorCleanupListener(3, reference, drawable));
                this.animator = fade;
                fade.start();
                return;
            }
        }
        view.setBackground(drawable);
    }

    /**
     * Builds a gradient drawable from the holder's type, direction and color list. A radial
     * gradient also gets a relative radius of 0.5 with radius type 2. It then adds the optional
     * radius and border and passes the result to setBackgroundAnimated.
     */
    public final void applyGradient(View view, boolean animate, ComponentHolder gradient, Integer cornerRadius, TransitionParams border, AnimationConfig animation) {
        view.getClass();
        GradientType type = (GradientType) gradient.getFirst();
        // Starts at 3, the value kept when the direction falls in the third case.
        int orientation = 3;
        int gradientType;
        // Type cases 1, 2 and 3 give gradient types 0, 1 and 3.
        switch (GradientTypeMapping.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
                gradientType = 0;
                break;
            case 2:
                gradientType = 1;
                break;
            case 3:
                gradientType = 3;
                break;
            // Unmapped types throw and leave the view unchanged.
            default:
                throw new NoWhenBranchMatchedException();
        }
        Direction direction = (Direction) gradient.getSecond();
        // Direction cases 1 to 4 give orientations 7, 1, 3 and 5.
        switch (LayoutModeMapping.$EnumSwitchMapping$0[direction.ordinal()]) {
            case 1:
                orientation = 7;
                break;
            case 2:
                orientation = 1;
                break;
            case 3:
                break;
            case 4:
                orientation = 5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        GradientBackgroundDrawable background = new GradientBackgroundDrawable(orientation, CollectionsKt.toIntArray((List) gradient.getThird()));
        background.state.gradientType = gradientType;
        // gradientDirty is set again after each state change, and the drawable is then
        // invalidated.
        background.gradientDirty = true;
        background.invalidateSelf();
        if (type == GradientType.Radial) {
            GradientBackgroundState state = background.state;
            state.gradientRadius = 0.5F;
            state.gradientRadiusType = 2;
            background.gradientDirty = true;
            background.invalidateSelf();
        }
        if (cornerRadius != null) {
            background.setCornerRadius(cornerRadius.intValue());
        }
        if (border != null) {
            int width = border.width;
            GradientBackgroundDrawable.setStroke(background, width, border.color);
            Context context = this.context;
            // Same border padding rule: 2 dp less on top and 2 dp more at the bottom.
            view.setPadding(width, width - (int) MathUtils.dpToPx(context, 2.0f), width, (int) MathUtils.dpToPx(context, 2.0f) + width);
        }
        setBackgroundAnimated(view, animate, background, animation);
    }

    /**
     * Cancels the stored fade, then removes its listeners so the animator keeps no references to
     * them. The field is cleared either way.
     */
    public final void cancelAnimation() {
        Animator current = animator;
        if (current != null) {
            current.cancel();
            current.removeAllListeners();
        }
        animator = null;
    }
}
