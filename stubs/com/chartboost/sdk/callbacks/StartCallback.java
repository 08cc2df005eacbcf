// Stand-in for the Chartboost SDK's start callback (no registry here serves it): what hears the SDK's start.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
