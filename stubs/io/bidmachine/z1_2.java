// Stand-in for obfuscated BidMachine SDK helpers (the SDK's core is not here): a view's error under
// the kind of failure it is, and a broken-creative report as event parameters; and the focus node
// helpers of app/bidmachine/util/BidMachineDecoderUtils' focus search.
package io.bidmachine;

import java.util.HashMap;

import common.AdError2;
import errors.AdErrorInfo;
import process.RenderData;

public class z1_2 {
    public static AdErrorInfo c0(AdError2 error, AdErrorInfo kind) {
        return new AdErrorInfo(kind, kind.getCode(), error.message);
    }

    public static HashMap d0(RenderData renderData) {
        HashMap map = new HashMap();
        map.put("reason", renderData.reason);
        return map;
    }

    /** Whether a focus node takes part in a focus search: whether it is placed (has bounds). */
    public static boolean M(z0.g_2 node) {
        return node.bounds != null;
    }

    /** A focus node's bounds. */
    public static a1.d_2 E(z0.g_2 node) {
        return node.bounds;
    }

    /** The focused child of a focus node whose state is a parent's. */
    public static z0.g_2 C(z0.g_2 node) {
        return node.f;
    }

    /** A focus node's children. */
    public static app.lists.f_2<z0.g_2> k(z0.g_2 node) {
        return node.d;
    }
}
