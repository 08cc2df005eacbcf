// Stand-in for an obfuscated ad SDK class whose identity can't be told (no registry serves it):
// the holder of the callback (ti.b_2) that BackgroundTask's tasks 17 and 18 answer.
package ad;

public class z_2 {
    public Object c;
}
