// Stand-in for the Helpshift support SDK's handler of the app's foreground and background events
// (a support service; no registry here serves the SDK). Its two calls, whose roles the obfuscated
// names don't tell, are counted on the handler.
package com.helpshift.lifecycle;

public class HSAppLifeCycleEventsHandler {
    public int aCalls;
    public int bCalls;

    public static void a(HSAppLifeCycleEventsHandler handler) {
        handler.aCalls++;
    }

    public static void b(HSAppLifeCycleEventsHandler handler) {
        handler.bCalls++;
    }
}
