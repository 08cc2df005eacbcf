// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the code,
// and no registry here serves it): the (name, map) step that app/dispatch/MultiArgDispatcher runs.
package com.inmobi.media;

import java.util.Map;

public class Ub {
    public static Object a(Ub owner, String name, Map values) {
        return kotlin.Unit.INSTANCE;
    }
}
