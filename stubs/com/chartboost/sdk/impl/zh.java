// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import core.Dependency;
import kotlin.Lazy;

public class zh {
    public static Object a(zh owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(zh owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(zh owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Lazy owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(Lazy owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(Lazy owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Dependency dependency, zh owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(Dependency dependency, zh owner) {
        return kotlin.Unit.INSTANCE;
    }
}
