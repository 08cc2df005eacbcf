// Stand-in for an obfuscated lambda (R8-merged; its identity can't be told): hands back the
// list it holds, as the handshake of app/bidmachine/util/BidMachineDecoderUtils.handshakeOf asks for its peer certificates.
package app.mediacache;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class p_2 implements Function0<Object> {
    private final List<?> list;

    public p_2(List<?> list, int kind) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        return list;
    }
}
