// Stand-in for a DraraTix SDK internal (the SDK is not here): the UI components of its offer
// screen, the 'no ad' notice and the user info form, which app/bidmachine/util/BidMachineDecoderUtils.parseUiComponents builds.
package app.subtitle;

public final class w_2 {
    public final int a;
    public final cc.i_2 b;
    public final cc.i_2 c;

    public w_2(int kind, cc.i_2 noAd, cc.i_2 userInfoForm) {
        a = kind;
        b = noAd;
        c = userInfoForm;
    }
}
