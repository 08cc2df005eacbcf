// Stand-in for a Pangle ad SDK class under an invented name (an ad network; no registry here
// serves the SDK); only the video cache trim of the merged events.IndicativeConfig uses it: a
// running video load and its material.
package loader;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2;

public final class VideoLoader {
    public a_2 model;
}
