// Stand-in for a DraraTix SDK internal (the SDK is not here): the user info form of its offer
// screen read from its JSON, as app/bidmachine/util/BidMachineDecoderUtils.parseUiComponents calls it.
package s2;

import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    public static cc.i_2 c(JSONObject form) throws JSONException {
        return new cc.i_2(form.optString("title"), form.optString("title_color", "FFFFFF"), form.optInt("title_size", 16),
                app.bidmachine.util.BidMachineDecoderUtils.parseFormComponent(form.optJSONObject("form")));
    }
}
