// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class ka_2 {
    public static void a(Ref.ObjectRef state) {
    }

    public static void b(Ref.ObjectRef state) {
    }
}
