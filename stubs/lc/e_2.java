// Stand-in for a DraraTix SDK internal (the SDK is not here): an image of a form component, as
// app/bidmachine/util/BidMachineDecoderUtils.parseFormComponent reads it.
package lc;

public final class e_2 {
    public final String a;
    public final int b;
    public final int c;
    public final String d;

    public e_2(String portraitUrl, int height, int width, String link) {
        a = portraitUrl;
        b = height;
        c = width;
        d = link;
    }
}
