// Stand-in for an obfuscated Pangle ad SDK class (an ad network; no registry here serves the SDK):
// the video material that app.listener.VideoPlayer takes as its data source.
package com.bykv.vk.openvk.ycx.ycx.ycx.sya;

public class a_2 {
    // The video cache trim of events.IndicativeConfig: the material's cache folder and file key.
    public String cacheDir;
    public String key;

    public String lud() {
        return cacheDir;
    }

    public String wie() {
        return key;
    }
}
