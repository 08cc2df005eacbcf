// Stand-in for a media3 TTML subtitle parser internal under an invented name (media3 keeps it
// package-private; only a subtitle branch of the merged events.IndicativeConfig uses it): the node
// tree of a parsed document; this plain stand-in holds no elements, so it adds no times and no
// cue content.
package ttml;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class CueNode {
    public String regionId = "";

    public void collectEventTimes(TreeSet times, boolean includeChildren) {
    }

    public void collectImages(long timeUs, String regionId, List out) {
    }

    public void collectText(long timeUs, boolean descendsPNode, String regionId, Map out) {
    }

    public void applyStyles(long timeUs, Map styles, Map regions, String regionId, Map out) {
    }
}
