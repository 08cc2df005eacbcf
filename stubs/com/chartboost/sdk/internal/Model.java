// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the Chartboost SDK's model types (an ad service, served by no registry here): the
// error that app/dispatch/G0BiFunction passes on.
package com.chartboost.sdk.internal;

public class Model {
    public static class CBError {
    }
}
