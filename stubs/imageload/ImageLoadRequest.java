// Stand-in for an ad SDK's image load request under an invented name (the SDK is not here): the
// sources that it loads, its scale, its filter, the items still pending and the callback that
// gets its payload.
package imageload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public class ImageLoadRequest {
    public interface Filter {
        boolean accept(ImageLoadItem item);
    }

    public final List items;
    public final double scale;
    public final Filter filter;
    public final Function1 callback;
    public final Object payload;
    public final CopyOnWriteArrayList pending = new CopyOnWriteArrayList();
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public ImageLoadRequest(List items, double scale, Filter filter, Function1 callback, Object payload) {
        this.items = items;
        this.scale = scale;
        this.filter = filter;
        this.callback = callback;
        this.payload = payload;
    }
}
