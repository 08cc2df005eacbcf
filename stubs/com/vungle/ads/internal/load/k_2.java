// Stand-in for an obfuscated internal of the Vungle SDK (its identity can't be told from the
// code, and no registry here serves it): a step that a branch of app/dispatch2/TaskDispatcher runs.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.j3_2;
import com.vungle.ads.internal.network.o_2;

public class k_2 {
    public static void a(l_2 owner, j3_2 model, o_2 client) {
    }
}
