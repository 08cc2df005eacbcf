// Stand-in for an obfuscated Compose runtime internal (its member names can't be matched to the
// library's public API): a value made by a factory, which one constructor of app/ads/AdContainer
// keeps.
package l0;

import kotlin.jvm.functions.Function0;

public final class t0_2 {
    public final Function0 a;

    public t0_2(Function0 a) {
        this.a = a;
    }
}
