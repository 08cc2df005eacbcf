// Stand-in for a DraraTix SDK internal (the SDK is not here): a text component of its offer
// screen (text, colour, size, and the form it heads), as app/bidmachine/util/BidMachineDecoderUtils.parseUiComponents builds it.
package cc;

public final class i_2 {
    public final String a;
    public final String b;
    public final int c;
    public final lc.b_2 d;

    public i_2(String text, String color, int size, lc.b_2 form) {
        a = text;
        b = color;
        c = size;
        d = form;
    }

    public i_2(String text, int size, String color, int kind) {
        this(text, color, size, null);
    }
}
