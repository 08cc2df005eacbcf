/*
 * Static one-line wrappers over RenderNode setters, plus one over View.setForceDarkAllowed. Each
 * passes its argument straight through, with no checks or clamping. The class holds no state and,
 * being abstract, is never instantiated.
 */
package app.ads;

import android.graphics.RenderNode;
import android.view.View;

public abstract class RenderNodeUtils {
    public static void applyPivotX(RenderNode view, float value) {
        view.setPivotX(value);
    }

    public static void applyElevation(RenderNode view, float value) {
        view.setElevation(value);
    }

    /**
     * Resets only the X rotation to 0 degrees; other rotation and transform properties stay as
     * they are.
     */
    public static void resetRotationX(RenderNode view) {
        view.setRotationX(0f);
    }

    public static void applyCameraDistance(RenderNode view, float value) {
        view.setCameraDistance(value);
    }

    /**
     * Shifts both left and right edges by the offset; for example, 10 moves a node spanning 0 to
     * 100 to 10 to 110.
     */
    public static void offsetHorizontally(RenderNode view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    /**
     * Takes a View, not a RenderNode; passing false opts the view out of automatic force-dark
     * coloring.
     */
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    /**
     * Always passes true and returns RenderNode's result, which reports whether the value changed;
     * the other wrappers discard that boolean.
     */
    public static boolean setOverlappingRendering(RenderNode view) {
        return view.setHasOverlappingRendering(true);
    }

    public static void applyScaleY(RenderNode view, float value) {
        view.setScaleY(value);
    }

    public static void applySpotShadowColor(RenderNode view, int color) {
        view.setSpotShadowColor(color);
    }

    public static void resetTranslationY(RenderNode view) {
        view.setTranslationY(0f);
    }

    public static void applyAlpha(RenderNode view, float value) {
        view.setAlpha(value);
    }

    public static void applyAmbientShadowColor(RenderNode view, int color) {
        view.setAmbientShadowColor(color);
    }

    public static void applyScaleX(RenderNode view, float value) {
        view.setScaleX(value);
    }

    public static void offsetVertically(RenderNode view, int offset) {
        view.offsetTopAndBottom(offset);
    }
}
