// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a helper that app/dispatch's dispatchers pass on.
package com.chartboost.sdk.impl;

public class p1_2 {
}
