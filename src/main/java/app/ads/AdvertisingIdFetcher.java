/*
 * A two-argument suspend lambda whose mode picks one of two jobs. Mode 0 asks Google Play services
 * for the advertising ID and returns an AdIdResult; any other mode reloads a logging override flag
 * from shared preferences into DraraTixLog. create and invoke build a fresh instance with the same
 * context for each run, and invokeSuspend does the work in one pass with no suspension point.
 */
package app.ads;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.unicornstudio.cashparty.slots.casino.vegas.free.R;

public final class AdvertisingIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final int mode;

    public AdvertisingIdFetcher(Context context, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.context = context;
    }

    /**
     * Copies keep the context; any mode other than 0 becomes 1, which invokeSuspend treats the
     * same as any non-zero mode.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.mode) {
            case 0:
                return new AdvertisingIdFetcher(this.context, completion, 0);
            default:
                return new AdvertisingIdFetcher(this.context, completion, 1);
        }
    }

    /**
     * Mode 0 returns the fetched result to the caller; the other mode discards invokeSuspend's
     * return and gives Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) completion;
        switch (i) {
            case 0:
                return new AdvertisingIdFetcher(this.context, continuation2, 0).invokeSuspend(Unit.INSTANCE);
            default:
                AdvertisingIdFetcher advertisingIdFetcher = new AdvertisingIdFetcher(this.context, continuation2, 1);
                advertisingIdFetcher.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.mode;
        switch (i) {
            case 0:
                // Rethrows the stored exception if the coroutine was resumed with a failure
                // result, before any lookup starts.
                ResultKt.throwOnFailure(result);
                AdvertisingIdClient.Info info = null;
                // Every failure from the lookup is logged and swallowed, including a missing Play
                // services library (NoClassDefFoundError) and any other Throwable, which leaves
                // info null.
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
                } catch (GooglePlayServicesNotAvailableException e) {
                    DraraTixLog.d("FetchGAIDImpl", "Google Play Services not available on device.");
                } catch (NoClassDefFoundError e) {
                    DraraTixLog.d("FetchGAIDImpl", "Google Play Services not linked.");
                } catch (Throwable e) {
                    DraraTixLog.d("FetchGAIDImpl", "There was a problem retrieving GAID: " + e + " ");
                }

                AdIdResult adIdResult;
                // With no info, the result is the shared EMPTY instance. Info with a null ID takes
                // the fallback string resource instead and keeps the limit-ad-tracking flag.
                if (info != null) {
                    String id = info.getId();
                    if (id == null) {
                        id = this.context.getString(R.string.draratix_gaid_fallback);
                    }
                    id.getClass();
                    adIdResult = new AdvertisingIdInfo(info.isLimitAdTrackingEnabled(), id);
                } else {
                    adIdResult = EmptyAdInfo.EMPTY;
                }
                return adIdResult;
            default:
                ResultKt.throwOnFailure(result);
                DraraTixLog log = DraraTixLog.INSTANCE;
                // Reads ALL_LOGGING_ENABLED_PREF from the private draratix_prefs_internal
                // preferences (mode 0 is MODE_PRIVATE), defaults to false when the key is absent,
                // and stores the value in a static field.
                DraraTixLog.isLoggingOverrideFromServerEnabled = (this.context.getSharedPreferences("draratix_prefs_internal", 0)).getBoolean("ALL_LOGGING_ENABLED_PREF", false);
                return Unit.INSTANCE;
        }
    }
}
