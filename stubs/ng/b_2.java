// Stand-in for an obfuscated media3 internal that the base-URL kind of app/ads/MultiRoleHolder calls
// (its member names can't be matched to the library's public API): a base URL with its service
// location, priority and weight.
package ng;

public class b_2 {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public b_2(String url, String serviceLocation, int priority, int weight) {
        a = url;
        b = serviceLocation;
        c = priority;
        d = weight;
    }
}
