// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a value that the SDK's dispatchers in app/dispatch pass
// on.
package com.chartboost.sdk.impl;

public class t6_2 {
}
