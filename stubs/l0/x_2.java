// Stand-in for an obfuscated Compose runtime composer (its member names can't be matched to the
// library's): the call that app/dispatch/StringUtils.invokeThenUpdate makes after the content, and
// the groups, remembered slots, node and scope calls of app/bidmachine/util/BidMachineDecoderUtils'
// crossfade (K: inserting, x: reusing).
package l0;

public abstract class x_2 implements j {
    public boolean K;
    public boolean x;

    public abstract void Q(int value);

    public abstract void R(int key);

    public abstract boolean e(Object value);

    public abstract boolean w();

    public abstract void K();

    public abstract g1_2 r();

    public abstract Object y();

    public abstract void b0(Object value);

    public abstract void p(boolean value);

    public abstract Object i(Object local);

    public abstract void S();

    public abstract void j(Object factory);

    public abstract void d0();

    public abstract void o();

    public abstract void L(int key, Object dataKey, boolean value, Object data);
}
