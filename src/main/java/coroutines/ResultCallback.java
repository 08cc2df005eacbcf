package coroutines;

import com.draratix.android.sdk.placement.DraraTixLoadAdListener;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The function references that a placement's loads hand their result to, chosen by kind: 6 and 7
 * are a load listener's onAdLoaded, 8 and 9 resume a waiting caller's continuation with the
 * loaded flag (handed to the load as its listener).
 */
public final class ResultCallback extends FunctionReferenceImpl implements Function1, DraraTixLoadAdListener {
    public final int kind;

    public ResultCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object loaded) {
        switch (this.kind) {
            case 6:
            case 7:
                ((DraraTixLoadAdListener) this.receiver).onAdLoaded((Boolean) loaded);
                break;
            default:
                ((Continuation) this.receiver).resumeWith(loaded);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdLoaded(boolean loaded) {
        invoke(loaded);
    }
}
