// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

import java.util.Set;

public class Zi {
    public static boolean a(Set allowed, N4 value) {
        return false;
    }
}
