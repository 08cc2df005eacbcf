// Stand-in for the Chartboost SDK's AdCallback (an ad service, served by no registry here), which
// the SDK's dispatchers in app/dispatch pass on.
package com.chartboost.sdk.callbacks;

public interface AdCallback {
}
