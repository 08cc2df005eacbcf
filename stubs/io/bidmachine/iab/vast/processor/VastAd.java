// Stand-in for the BidMachine SDK's parsed VAST ad (the SDK's core is not here): its list of
// verification resources, under the obfuscated field name that the code reads.
package io.bidmachine.iab.vast.processor;

import java.util.ArrayList;

public class VastAd {
    public ArrayList l;

    /** The media file picked to play, with its URL (b). */
    public MediaFile c;

    public static class MediaFile {
        public String b;
    }
}
