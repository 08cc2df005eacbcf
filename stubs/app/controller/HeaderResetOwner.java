// Stand-in for the DraraTix SDK's entry object under an invented name (the SDK core is not here):
// a scope with the app's context, for which HeaderResetCoroutine's kind 1 switches the SDK's
// logging on or off.
package app.controller;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class HeaderResetOwner implements CoroutineScope {
    public final Context context;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public HeaderResetOwner(Context context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
