// Stand-in for the Chartboost SDK's Ad (an ad service, served by no registry here), which the SDK's
// dispatchers in app/dispatch pass on.
package com.chartboost.sdk.ads;

public interface Ad {
}
