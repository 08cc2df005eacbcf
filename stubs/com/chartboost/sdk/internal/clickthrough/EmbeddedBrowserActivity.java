// Stand-in for the Chartboost SDK's in-app browser activity (the SDK is not served): a, b and c
// are its obfuscated accessors of three parts that the SDK builds lazily, kept here in fields of
// the same names since what the parts are can't be told from the code.
package com.chartboost.sdk.internal.clickthrough;
import android.app.Activity;

public class EmbeddedBrowserActivity extends Activity {
    public Object a;
    public Object b;
    public Object c;

    public static Object a(EmbeddedBrowserActivity activity) {
        return activity.a;
    }

    public static Object b(EmbeddedBrowserActivity activity) {
        return activity.b;
    }

    public static Object c(EmbeddedBrowserActivity activity) {
        return activity.c;
    }
}
