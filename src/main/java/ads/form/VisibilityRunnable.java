/*
 * Applies a hide or show request by calling the FormView's changeVisibility with false or true,
 * plus the adapter and callback, and invokes the fallback if that call throws.
 */
package ads.form;

import ads.banner.BannerAction;
import app.playback.CodecAdapterWrapper;
import kotlinx.coroutines.CoroutineScope;
import coroutine.tasks.ContinuationCallback;
import forms.FormView;

public final class VisibilityRunnable implements BannerAction {
    // 0: hide, otherwise show
    public final int mode;
    public final Object target;
    public final ContinuationCallback fallback;
    public final CodecAdapterWrapper adapter;
    public final ContinuationCallback callback;
    public final CoroutineScope scope;

    public VisibilityRunnable(Object target, CoroutineScope scope, ContinuationCallback fallback, CodecAdapterWrapper adapter, ContinuationCallback callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.fallback = fallback;
        this.adapter = adapter;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final void onRun() {
        Object target = this.target;
        // Mode 0 hides and any other value shows, matching the normalization in
        // VisibilityCommand.create.
        switch (this.mode) {
            case 0:
                try {
                    ((FormView) target).changeVisibility(false, this.adapter, this.callback);
                    return;
                } catch (Throwable th) {
                    // the fallback must run, but the original failure is rethrown
                    try {
                        // A failure inside the fallback is swallowed, so it cannot replace the
                        // exception thrown by changeVisibility.
                        this.fallback.invoke();
                    } catch (Throwable unused) {
                    }
                    // Rethrowing lets the original error reach whatever runs this action, after
                    // the fallback has been invoked.
                    throw th;
                }
            default:
                try {
                    ((FormView) target).changeVisibility(true, this.adapter, this.callback);
                    return;
                } catch (Throwable th2) {
                    try {
                        // The show branch follows the same rule: the fallback runs first, its own
                        // errors are ignored, and then the original exception is rethrown.
                        this.fallback.invoke();
                    } catch (Throwable unused2) {
                    }
                    throw th2;
                }
        }
    }
}
