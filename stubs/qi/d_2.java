// Stand-in for an obfuscated request whose identity can't be told (no registry serves it): h is
// the handler that BackgroundTask's tasks 14 and 15 give a URI.
package qi;

public class d_2 {
    public Object h;
}
