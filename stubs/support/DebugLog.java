// Stand-in for the BidMachine SDK's privacy sheet, under an invented name (the SDK's UI is not
// here): it logs the sheet that would open.
package support;

import android.content.Context;
import android.util.Log;

import ad.process.PrivacySheetParams;

public class DebugLog {
    public static void openSheet(Context context, PrivacySheetParams params) {
        Log.i("BidMachine", "Privacy sheet: " + params);
    }
}
