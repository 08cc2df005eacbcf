// Stand-in for an obfuscated internal of the Vungle SDK (its identity can't be told from the code,
// and no registry here serves it): a view that app/dispatch/PreDrawDispatch asks before each draw;
// it lets the draw go on.
package com.vungle.ads.internal;

public class b1_2 {
    public static boolean a(b1_2 view) {
        return true;
    }
}
