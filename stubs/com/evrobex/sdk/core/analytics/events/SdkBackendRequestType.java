// Stand-in for the wallet billing SDK's kinds of backend request (the SDK is served by no registry
// here); RequestData records one with each request. Its constants are not named by any caller.
package com.evrobex.sdk.core.analytics.events;

public enum SdkBackendRequestType {
}
