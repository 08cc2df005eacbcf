// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a yes/no question the SDK asks.
package com.chartboost.sdk.impl;

public interface mg_2 {
    boolean a();
}
