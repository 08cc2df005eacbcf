// Stand-in for the crash reporting SDK's holder of the application context (a crash service; no
// registry here serves the SDK). The SDK's start hands the context over with init.
package com.ralnevan.insight;

import android.content.Context;

public class AppContextHolder {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
