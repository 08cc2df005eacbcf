// Stand-in for an obfuscated internal of the ironSource SDK (its identity can't be told from the
// code, and no registry here serves it): a step that a branch of app/dispatch/TaskRunner runs.
package com.ironsource;

import android.content.Context;

public class ze_2 {
    public static void b(ze_2 owner, re_2 request, Context context, te_2 listener, Context appContext) {
    }
}
