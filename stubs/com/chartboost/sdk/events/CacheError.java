// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the Chartboost SDK's CacheError (an ad service, served by no registry here), which
// app/dispatch/SwitchSupplier2 passes on.
package com.chartboost.sdk.events;

public class CacheError {
}
