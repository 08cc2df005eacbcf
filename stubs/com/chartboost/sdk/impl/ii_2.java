// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a value that app/dispatch/KeyedDispatcher passes on.
package com.chartboost.sdk.impl;

public class ii_2 {
}
