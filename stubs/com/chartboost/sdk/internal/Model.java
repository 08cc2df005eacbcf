// Stand-in for the Chartboost SDK's model types (an ad service, served by no registry here): the
// error that app/dispatch/G0BiFunction passes on.
package com.chartboost.sdk.internal;

public class Model {
    public static class CBError {
    }
}
