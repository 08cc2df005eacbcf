// Stand-in for an obfuscated kotlinx-coroutines flow internal (not public in the served jar) that
// PageLoadCoroutine's merge branch collects each flow with: it sends each value, with the flow's
// index, into the shared channel.
package gn;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;

public final class n_2 implements FlowCollector<Object> {
    private final Channel<Object> channel;
    private final int index;

    @SuppressWarnings("unchecked")
    public n_2(Channel<?> channel, int index) {
        this.channel = (Channel<Object>) channel;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return channel.send(new IndexedValue<>(index, value), continuation);
    }
}
