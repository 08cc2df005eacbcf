/*
 * A final-field holder for app, device and session strings plus a SignalTable. The constructor
 * stores each argument as given, with no null or format checks.
 */
package config.model;

public final class AdConfig2 {
    public final String bundleId;
    public final String appName;
    public final String osVersion;
    public final String deviceModel;
    public final String sessionId;
    public final String token;
    public final SignalTable settings;

    public AdConfig2(String bundleId, String appName, String osVersion, String deviceModel, String sessionId, 
                    String token, SignalTable settings) {
        this.bundleId = bundleId;
        this.appName = appName;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.sessionId = sessionId;
        this.token = token;
        this.settings = settings;
    }
}
