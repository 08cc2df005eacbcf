// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a modifier element
// made from a block.
package y0;

import kotlin.jvm.functions.Function1;

public final class c_2 extends w0.k_2 {
    public final Function1<?, ?> a;

    public c_2(Function1<?, ?> block) {
        a = block;
    }
}
