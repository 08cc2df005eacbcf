// Stand-in for Compose's focus node as the app's shrinker left it (obfuscated): its children,
// state, focused child and bounds (none until placed), as app/bidmachine/util/BidMachineDecoderUtils's focus search reads them.
package z0;

public class g_2 {
    public app.lists.f_2<g_2> d = new app.lists.f_2<>();
    public s_2 e = s_2.Inactive;
    public g_2 f;
    public a1.d_2 bounds;
}
