// Stand-in for the wallet billing SDK's analytics manager (the SDK is served by no registry here):
// the kind of action that an event logs.
package com.evrobex.sdk.core.analytics.manager;

public class AnalyticsManager {
    public enum Action {
        IMPRESSION
    }
}
