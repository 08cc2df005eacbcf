// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the
// code, and no registry here serves it): the step that app/dispatch/KeyedDispatcher runs for id 2.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public class e_2$d {
    public static Object a(String text, hl.z_2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
