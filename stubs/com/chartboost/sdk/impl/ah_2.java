// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a view whose touches app/dispatch/TouchListenerDispatch
// passes to r2_2.
package com.chartboost.sdk.impl;

public class ah_2 {
}
