// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the Chartboost SDK's AdCallback (an ad service, served by no registry here), which the SDK's
// dispatchers in app/dispatch pass on.
package com.chartboost.sdk.callbacks;

public interface AdCallback {
}
