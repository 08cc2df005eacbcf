// Stand-in for an obfuscated registry of pending requests whose identity can't be told (no
// registry serves it): h lists them, j() is told after one is removed (BackgroundTask's task 14).
package o;

import java.util.concurrent.CopyOnWriteArrayList;

public class r3_2 {
    public final CopyOnWriteArrayList<Object> h = new CopyOnWriteArrayList<>();

    public void j() {
    }
}
