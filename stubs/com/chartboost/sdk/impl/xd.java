// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a value that app/dispatch/SwitchSupplier2 passes on.
package com.chartboost.sdk.impl;

public class xd {
}
