// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: the event tracker, which the caller lets send
// an event at most once per k milliseconds (c) and record each (b); both are logged.
package qo;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

import ni.v_2;

public class b_2 {
    public static final String q = "tracker";

    public final Object e = new Object();
    public long k;
    public long l;
    public boolean m;
    public final Collection<Object> o = new ArrayList<>();
    public v_2 j;
    public Sink f = event -> { };

    public void b(v_2 event) {
        Log.d(q, "record " + event.b);
    }

    public void c(v_2 event) {
        Log.d(q, "send " + event.b);
    }

    public interface Sink {
        void b(v_2 event);
    }
}
