// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the test of its file filter. Without the SDK no file is
// one of its files.
package com.chartboost.sdk.impl;

import java.io.File;

public final class p6_2$e {
    public static boolean a(File file) {
        return false;
    }
}
