// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the
// code, and no registry here serves it): the step that app/dispatch/KeyedDispatcher runs for id 1.
package com.moloco.sdk.internal.publisher.nativead.ui;

public class a_2$a {
    public static Object a(String text, t1.q_2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
