package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

/**
 * Stand-in for the Play Store's install referrer service, which no host here runs: the store
 * package is installed in Robolectric's package manager and a bind to its referrer service gets a
 * binder that answers with the values given to {@link #serve}. A test calls it, and so can a run
 * (a line {@code launcher.PlayStoreReferrer serve $context "utm_source=..." 1700000000 1700000100
 * false}) before the app's referrer client connects.
 */
public final class PlayStoreReferrer extends IGetInstallReferrerService.Stub {
    private static final String STORE = "com.android.vending";
    private static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    private static final ComponentName SERVICE = new ComponentName(STORE,
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    // The oldest store version that has the service.
    private static final int STORE_VERSION = 80837300;

    private final Bundle details = new Bundle();

    private PlayStoreReferrer(String referrer, long clickSeconds, long installBeginSeconds, boolean instant) {
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", clickSeconds);
        details.putLong("install_begin_timestamp_seconds", installBeginSeconds);
        details.putBoolean("google_play_instant", instant);
    }

    public static void serve(Context context, String referrer, long clickSeconds, long installBeginSeconds,
            boolean instant) {
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.versionCode = STORE_VERSION;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = STORE;
        shadowOf(context.getPackageManager()).installPackage(store);
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(SERVICE);
        shadowOf(context.getPackageManager()).addIntentFilterForService(SERVICE, new IntentFilter(ACTION));

        Application app = (Application) context.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setComponent(SERVICE), SERVICE,
                new PlayStoreReferrer(referrer, clickSeconds, installBeginSeconds, instant));
    }

    /** Answers the client's request (which names the asking package) with the details. */
    @Override
    public Bundle c(Bundle request) {
        return new Bundle(details);
    }
}
