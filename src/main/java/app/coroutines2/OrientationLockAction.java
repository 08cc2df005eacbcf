/*
 * Coroutine body that sets the activity's requested orientation from a mode string. "portrait" and
 * "landscape" force that orientation. With autoRotate, only "none" turns on sensor rotation.
 * Otherwise the screen is locked to the orientation it has right now. The rotation and pixel size
 * of the screen activity's display decide the device's natural orientation, and that choice picks
 * the mapping from rotation to orientation constant.
 */
package app.coroutines2;

import android.util.DisplayMetrics;

import kotlin.ResultKt;
import kotlin.Unit;
import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.utility.DraraTixLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrientationLockAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public OrientationLockAction(final String orientationMode, DraraTixBaseViewController controller, boolean autoRotate, Continuation continuation) {
        super(2, continuation);
        this.orientationMode = orientationMode;
        this.controller = controller;
        this.autoRotate = autoRotate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh copy is made through create and run at once. Unit is returned whatever the body
        // yields, since the body never suspends.
        OrientationLockAction action = (OrientationLockAction) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The values are ActivityInfo orientation constants: 1 is portrait, 0 landscape, 6 sensor
        // landscape, 4 sensor, 9 reverse portrait, 8 reverse landscape.
        if (this.orientationMode.equals("portrait")) {
            this.controller.activity.setRequestedOrientation(1);
        } else if (this.orientationMode.equals("landscape")) {
            this.controller.activity.setRequestedOrientation(6);
        } else if (this.autoRotate) {
            if (this.orientationMode.equals("none")) {
                this.controller.activity.setRequestedOrientation(4);
            }
        } else {
            // Rotation is a Surface rotation value from 0 to 3, measured from the display's
            // natural orientation.
            int offset = this.controller.screenActivity.getWindowManager().getDefaultDisplay().getRotation();
            DisplayMetrics metrics = new DisplayMetrics();
            this.controller.screenActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // If a rotation of 0 or 180 degrees shows a tall screen, or a rotation of 90 or 270
            // degrees shows a wide one, the natural orientation is portrait.
            if (((offset == 0 || offset == 2) && (height > width))
                    || ((offset == 1 || offset == 3) && (width > height))) { // natural orientation - portrait
                // Example: a phone turned a quarter turn reports rotation 1 with width > height,
                // so landscape (0) is requested.
                switch (offset) {
                    case 0:
                        this.controller.activity.setRequestedOrientation(1);
                        break;
                    case 1:
                        this.controller.activity.setRequestedOrientation(0);
                        break;
                    case 2:
                        this.controller.activity.setRequestedOrientation(9);
                        break;
                    case 3:
                        this.controller.activity.setRequestedOrientation(8);
                        break;
                    default:
                        DraraTixLog.e("Utils", "Unknown screen orientation. Defaulting to portrait.");
                        this.controller.activity.setRequestedOrientation(1);
                }
            } else { // natural orientation - landscape
                // Example: a tablet held normally reports rotation 0 with width > height, so this
                // branch requests landscape (0).
                switch (offset) {
                    case 0:
                        this.controller.activity.setRequestedOrientation(0);
                        break;
                    case 1:
                        this.controller.activity.setRequestedOrientation(1);
                        break;
                    case 2:
                        this.controller.activity.setRequestedOrientation(8);
                        break;
                    case 3:
                        this.controller.activity.setRequestedOrientation(9);
                        break;
                    default:
                        DraraTixLog.e("Utils", "Unknown screen orientation. Defaulting to landscape.");
                        this.controller.activity.setRequestedOrientation(0);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object p, Continuation c) {
        return new OrientationLockAction(this.orientationMode, this.controller, this.autoRotate, c);
    }

    public final String orientationMode;
    public final DraraTixBaseViewController controller;
    public final boolean autoRotate;
}
