/*
 * Runs one no-argument static call chosen by an integer code, so each call can be posted as a
 * Runnable. Codes 0 and 1 call into AdRequest, while codes 2 and 3 resume or pause the current
 * session. Codes 5 to 13, and any value outside 0 to 13, call into bundled third-party SDKs.
 */
package io.bidmachine;

import com.chartboost.sdk.Chartboost;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.helpshift.Helpshift;
import com.helpshift.concurrency.HSThreadingService;

public final class LibraryInitTask implements Runnable {
    public final int type;

    public LibraryInitTask(int i) {
        this.type = i;
    }

    private final void noOp() {
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AdRequest.j();
                return;
            case 1:
                AdRequest.e();
                return;
            case 2:
                // Any Throwable from resuming the session is swallowed, so the caller's thread
                // keeps running and no error is logged.
                try {
                    SessionManager.get().resume();
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 3:
                try {
                    SessionManager.get().pause();
                    return;
                } catch (Throwable th2) {
                    return;
                }
            // Code 4 does nothing; break leaves the switch without making any call.
            case 4:
                break;
            // After this call, break leaves the switch, ending run the same way a return would.
            case 5:
                Helpshift.i();
                break;
            case 6:
                Helpshift.v();
                return;
            case 7:
                com.mbridge.msdk.config.component.common.util.d_2.d();
                return;
            case 8:
                HSThreadingService.a();
                return;
            case 9:
                MetadataIndexer.a();
                return;
            case 10:
                ModelManager.c();
                return;
            case 11:
                ModelManager.b();
                return;
            case 12:
                ModelManager.a();
                return;
            case 13:
                SuggestedEventsManager.a();
                return;
            default:
                Chartboost.b();
                return;
        }
    }
}
