// Stand-in for the Helpshift SDK's entry class (a support service; no registry here serves it):
// its obfuscated install step that a branch of app/dispatch2/TaskDispatcher runs.
package com.helpshift;

import android.app.Application;

import com.helpshift.core.HSContext;

import java.util.Map;

public class Helpshift {
    public static void j(HSContext context, Application application, Map<?, ?> config) {
    }
}
