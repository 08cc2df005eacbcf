// Stand-in for an obfuscated, R8-merged update listener of the Material Components library (not
// served by a registry here) under the name the code uses: kind 8 fades a drawable in, from
// transparent up to the alpha that it had when the listener was made.
package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
    private final Drawable drawable;
    private final int alpha;

    public b_2(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.alpha = drawable.getAlpha();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        drawable.setAlpha((int) (alpha * animation.getAnimatedFraction()));
    }
}
