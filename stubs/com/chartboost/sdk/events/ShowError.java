// Stand-in for the Chartboost SDK's ShowError (an ad service, served by no registry here), which
// app/dispatch/SwitchSupplier2 passes on.
package com.chartboost.sdk.events;

public class ShowError {
}
