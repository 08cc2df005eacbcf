// Stand-in for an ad form of the BidMachine SDK, under an invented name: its element listener,
// the media request it was prepared for, and its preparation.
package forms;
import ad.process.MediaRequest;

import ads.form.BaseAdElement;

public class AdForm {
    public BaseAdElement listener;
    public MediaRequest request;

    public void prepare() {
    }
}
