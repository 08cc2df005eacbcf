// Stand-in for an obfuscated ad SDK class whose identity can't be told (no registry serves it):
// the holder of a context whose cache folder BackgroundTask's task 0 names an image's file in.
package ad;

public class e_2 {
    public Object d;
}
