// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the ordering that app/dispatch/ScoreComparatorDispatch
// leaves to a two-argument function; it returns that function's answer.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function2;

public class y3_2 {
    public static int a(Function2 compare, Object first, Object second) {
        return (Integer) compare.invoke(first, second);
    }

    public static class b_2 {
    }
}
