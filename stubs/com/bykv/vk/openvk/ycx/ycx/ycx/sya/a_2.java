// Stand-in for an obfuscated Pangle ad SDK class (an ad network; no registry here serves the SDK):
// the video material that app.listener.VideoPlayer takes as its data source.
package com.bykv.vk.openvk.ycx.ycx.ycx.sya;

public class a_2 {
}
