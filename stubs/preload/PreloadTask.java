// Stand-in for a Pangle ad SDK class under an invented name (an ad network; no registry here
// serves the SDK); only the video cache trim of the merged events.IndicativeConfig uses it: a
// running video preload and its material.
package preload;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PreloadTask {
    public static final Map<String, PreloadTask> tasks = new ConcurrentHashMap<>();
    public a_2 model;
}
