// Stand-in for the Chartboost SDK's ExpirationReason (an ad service, served by no registry here),
// which app/dispatch/SwitchSupplier2 passes on.
package com.chartboost.sdk.internal.caching;

public class ExpirationReason {
}
