// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: the event tracker: it sends an event at most once
// per k milliseconds (c), records each (b) and hands it to its sink.
package qo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ni.v_2;

public class b_2 {
    public static final String q = "tracker";

    public final Object e = new Object();
    public long k;
    public long l;
    public boolean m;
    public final Collection<Object> o = new ArrayList<>();
    public v_2 j;
    public final List<v_2> sent = new ArrayList<>();
    public final List<v_2> recorded = new ArrayList<>();
    public Sink f = event -> { };

    public void b(v_2 event) {
        recorded.add(event);
    }

    public void c(v_2 event) {
        sent.add(event);
    }

    public interface Sink {
        void b(v_2 event);
    }
}
