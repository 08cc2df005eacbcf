/*
 * Groups static one-call wrappers around newer Android platform APIs so callers can reach them
 * from a single place. Each method only forwards its arguments to the platform call and returns
 * that call's result, if any. None holds state, and they can be called in any order.
 */
package app.coroutines2;

import android.adservices.measurement.MeasurementManager;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity;

import java.util.concurrent.Executor;

public abstract class PlatformCompat {

    /**
     * A transition type of 0 with both animation resources 0 turns off the activity transition
     * animation.
     */
    public static void disableTransitionAnimation(DraraTixOfferViewerActivity activity) {
        activity.overrideActivityTransition(0, 0, 0);
    }

    public static void registerAttributionSource(MeasurementManager manager,
                                                         Uri uri, Executor executor, OutcomeReceiver receiver) {
        // A null input event registers the attribution source as a view rather than a click.
        manager.registerSource(uri, null, executor, receiver);
    }

    public static ActivityOptions allowBackgroundActivityStart(
            ActivityOptions options) {
        // Returns the options so the call can be chained, now letting the pending intent start
        // activities from the background.
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions
                .MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static BroadcastOptions enableShareIdentity(
            BroadcastOptions options) {
        // Turns on sharing of the sender's identity with receivers of the broadcast.
        return options.setShareIdentityEnabled(true);
    }

    public static Context createDeviceContext(int deviceId, Context context) {
        return context.createDeviceContext(deviceId);
    }

    public static void sendBroadcastWithOptions(
            Context context, Intent intent, Bundle options) {
        // With a null receiver permission, receivers need no permission to get the broadcast.
        context.sendBroadcast(intent, /* receiverPermission= */ null, options);
    }

    public static void setAudioContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
        // Only the left and right handwriting bounds are extended; top and bottom offsets stay 0.
        searchBar.setHandwritingBoundsOffsets(left, 0f, right, 0f);
    }
}
