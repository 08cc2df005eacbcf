// Stand-in for an obfuscated interpolator of the BidMachine SDK (the SDK is not here): its curve
// by kind (26 ease-in, 27 ease-in-out, 28 ease-out, 29 linear).
package to;

import android.animation.TimeInterpolator;

public final class b_2 implements TimeInterpolator {
    public final int a;

    public b_2(int kind) {
        a = kind;
    }

    @Override
    public float getInterpolation(float input) {
        switch (a) {
            case 26:
                return input * input;
            case 27:
                return (float) (Math.cos((input + 1) * Math.PI) / 2.0f) + 0.5f;
            case 29:
                return input;
            default:
                return 1.0f - (1.0f - input) * (1.0f - input);
        }
    }
}
