// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a value whose nested result type
// app/dispatch/TokenCallbackDispatch passes on.
package com.chartboost.sdk.impl;

public class ok_2 {
    public static class a_2 {
    }
}
