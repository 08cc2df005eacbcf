/*
 * Runs AppUpdater against Play's FakeAppUpdateManager, which a Robolectric shadow of
 * AppUpdateManagerFactory hands out from a static field that setup fills before the updater is
 * built. Each test sets what update the store offers and which update types it allows, then calls
 * requestUpdateInfo or promptUpdate. One listener logs success strings, progress floats and error
 * codes in arrival order. The test moves the fake through user and download steps and idles the
 * main looper, so the task callbacks run before the log is read. When the requested update type is
 * not allowed, the updater falls back to its own alert dialog.
 */
package com.priterex.essentialkit.appupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.priterex.essentialkit.utilities.common.ErrorInfo;
import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

// Play's fake update manager stands where the store would answer.
@RunWith(AndroidHost.class)
@Config(shadows = AppUpdaterTest.ShadowAppUpdateManagerFactory.class)
public class AppUpdaterTest {

    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        /**
         * Static so the shadow's static create can read it, and null selects the unshadowed
         * factory.
         */
        static FakeAppUpdateManager manager;

        /** Without a fake, the library's own manager, which finds no store here. */
        @Implementation
        protected static AppUpdateManager create(Context context) {
            // Shadow.directlyOn runs the unshadowed create with the same context, so this method
            // does not call itself back.
            return manager != null ? manager : Shadow.directlyOn(AppUpdateManagerFactory.class, "create",
                    ClassParameter.from(Context.class, context));
        }
    }

    /** The C# side's listener: records what it hears. */
    static class Heard implements IOnRequestUpdateInfoComplete, IOnPromptUpdateComplete {
        /**
         * A single list for both listener roles keeps success strings, progress floats and error
         * codes in the order they arrived, so a test can assert the whole sequence at once.
         */
        final List<Object> events = new ArrayList<>();

        @Override
        public void onSuccess(UpdateInfo updateInfo) {
            // The string form puts status and build tag in brackets, so one string comparison
            // covers both fields.
            events.add(updateInfo.toString());
        }

        @Override
        public void onDownloadProgressUpdate(float progress) {
            events.add(progress);
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            events.add(errorInfo.code);
        }
    }

    private final Heard heard = new Heard();
    private FakeAppUpdateManager store;
    private AppUpdater updater;

    @Before
    public void startApp() {
        Robolectric.buildActivity(MyFCMActivity.class).setup();
        Activity activity = UnityPlayer.currentActivity;
        store = new FakeAppUpdateManager(activity);
        // Set before the updater is constructed, so its factory call returns this fake whenever it
        // is made.
        ShadowAppUpdateManagerFactory.manager = store;
        updater = new AppUpdater(activity);
    }

    private void settle() {
        // Runs whatever the update tasks have posted to the main looper; until then the listener
        // hears nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestUpdateInfoReportsStatusAndBuildTag() {
        // Offers version code 42, which comes back as buildTag in the reported info.
        store.setUpdateAvailable(42);
        updater.requestUpdateInfo(heard);
        settle();
        assertEquals(List.of("[status=UpdateAvailable, buildTag=42]"), heard.events);
    }

    @Test
    public void storeOutOfReachGivesNoUpdateInfo() throws InterruptedException {
        // With the field cleared, the updater reaches the library's own manager, so both calls
        // below must end in failures through the listener.
        ShadowAppUpdateManagerFactory.manager = null;
        updater.requestUpdateInfo(heard);
        updater.promptUpdate(new PromptUpdateOptions("New version", "Update now", false, false), heard);
        // The failures may need several idles to arrive, so the loop idles and sleeps up to 100
        // times at 20 ms, about two seconds, stopping once both are logged.
        for (int i = 0; i < 100 && heard.events.size() < 2; i++) {
            settle();
            Thread.sleep(20);
        }
        // The info request and the prompt fail the same way, each with UpdateInfoNotAvailable.
        assertEquals(List.of(AppUpdaterErrorCode.UpdateInfoNotAvailable, AppUpdaterErrorCode.UpdateInfoNotAvailable),
                heard.events);
    }

    @Test
    public void noUpdateAvailable() {
        // Nothing was offered, so the info reports UpdateNotAvailable with build tag 0 and the
        // prompt fails with UpdateNotAvailable.
        updater.requestUpdateInfo(heard);
        updater.promptUpdate(new PromptUpdateOptions("New version", "Update now", false, false), heard);
        settle();
        assertEquals(List.of("[status=UpdateNotAvailable, buildTag=0]", AppUpdaterErrorCode.UpdateNotAvailable),
                heard.events);
    }

    @Test
    public void forcedUpdateRunsImmediateFlowAndReportsProgress() {
        store.setUpdateAvailable(42, AppUpdateType.IMMEDIATE);
        // The third option asks for a forced update, and with IMMEDIATE allowed the updater starts
        // the immediate flow instead of the flexible confirmation dialog.
        updater.promptUpdate(new PromptUpdateOptions("New version", "Update now", true, false), heard);
        settle();
        assertTrue(store.isImmediateFlowVisible());
        assertFalse(store.isConfirmationDialogVisible());

        store.userAcceptsUpdate();
        settle();
        // Accepting reports a single progress of 0.0, and the immediate flow adds nothing further
        // here.
        assertEquals(List.of(0.0f), heard.events);
    }

    @Test
    public void flexibleUpdateReportsDownloadAndInstallsWhenAllowed() {
        store.setUpdateAvailable(42, AppUpdateType.FLEXIBLE);
        // Not forced and with the fourth option set, so after the download the updater goes on to
        // install.
        updater.promptUpdate(new PromptUpdateOptions("New version", "Update now", false, true), heard);
        settle();
        assertTrue(store.isConfirmationDialogVisible());
        assertFalse(store.isImmediateFlowVisible());

        // Accepting, then starting and completing the download, each step being driven by the test
        // on the fake store.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        settle();
        // The flow's start, the download's start, the download's end.
        assertEquals(List.of(0.0f, 0.0f, 1.0f), heard.events);
        // Because the fourth option was set, the completed download led straight to an install,
        // which the fake shows as its install splash screen.
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void userCancellingTheDownloadIsReportedAsCancelled() {
        store.setUpdateAvailable(42, AppUpdateType.FLEXIBLE);
        // The fourth option is clear here, but the download is cancelled before install would
        // matter.
        updater.promptUpdate(new PromptUpdateOptions("New version", "Update now", false, false), heard);
        settle();
        store.userAcceptsUpdate();
        store.downloadStarts();
        // Cancelling mid-download ends the log with UpdateCancelled after the two starting
        // progress values.
        store.userCancelsDownload();
        settle();
        assertEquals(List.of(0.0f, 0.0f, AppUpdaterErrorCode.UpdateCancelled), heard.events);
    }

    @Test
    public void typeNotAllowedFallsBackToAlertThatOpensStorePage() {
        // Only a flexible update is allowed, but a forced one is asked for.
        store.setUpdateAvailable(42, AppUpdateType.FLEXIBLE);
        // A forced prompt while only FLEXIBLE is allowed, so the updater shows its own alert with
        // the given message.
        updater.promptUpdate(new PromptUpdateOptions("New version", "Update now", true, false), heard);
        settle();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update now", shadowOf(alert).getMessage().toString());
        // The alert for a forced update cannot be dismissed by back or an outside touch.
        assertFalse(shadowOf(alert).isCancelable());
        // The positive button opens the store page, and the listener hears only a progress of 0.0,
        // with no success and no failure.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        // A forced update keeps its dialog up over the app.
        assertTrue(alert.isShowing());
        assertEquals(List.of(0.0f), heard.events);
        // The started intent carries a store details URI with the app's own package name.
        assertEquals("market://details?id=" + UnityPlayer.currentActivity.getPackageName(),
                shadowOf(UnityPlayer.currentActivity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOnTheOptionalAlertIsReportedAsCancelled() {
        // Only a forced update is allowed, but an optional one is asked for.
        store.setUpdateAvailable(42, AppUpdateType.IMMEDIATE);
        // Not forced while only IMMEDIATE is allowed, so the updater again shows its alert, and
        // this one can be cancelled.
        updater.promptUpdate(new PromptUpdateOptions("New version", "Update now", false, false), heard);
        settle();

        // Back on a cancelable alert cancels it, and the updater reports this as UpdateCancelled.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        settle();

        assertEquals(List.of(AppUpdaterErrorCode.UpdateCancelled), heard.events);
    }
}
