// Stand-in for an obfuscated handler whose identity can't be told (no registry serves it): c takes
// a URI, d is the registry (o.r3_2) that BackgroundTask's task 14 removes a request from.
package j4;

public class b_2 {
    public Object c;
    public Object d;
}
