// Stand-in for obfuscated BidMachine SDK helpers (the SDK's core is not here): a view's error under
// the kind of failure it is, and a broken-creative report as event parameters.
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
}
