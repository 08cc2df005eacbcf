// Stand-in for the SDK's document load task under an invented name (a merged suspend lambda, kind 3
// here) that app/subtitle/SubtitleParserFactory's fetchDocument runs on the main dispatcher; what it loads can't be told from
// its one caller, so it keeps its context and address and does nothing more.
package app.ads;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadTask implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final Context context;
    public final String address;
    public final Object extra;
    public final int kind;

    public LoadTask(Context context, String address, Object extra, int kind) {
        this.context = context;
        this.address = address;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return Unit.INSTANCE;
    }
}
