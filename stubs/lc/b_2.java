// Stand-in for a DraraTix SDK internal (the SDK is not here): a form component of its offer
// screen, with up to two images, as app/bidmachine/util/BidMachineDecoderUtils.parseFormComponent reads it.
package lc;

public final class b_2 {
    public static final b_2 h = new b_2("", "", 51, null, null, 32);

    public final String a;
    public final String b;
    public final int c;
    public final e_2 d;
    public final e_2 e;

    public b_2(String text, String backgroundColor, int minHeight, e_2 firstImage, e_2 secondImage, int flags) {
        a = text;
        b = backgroundColor;
        c = minHeight;
        d = firstImage;
        e = secondImage;
    }
}
