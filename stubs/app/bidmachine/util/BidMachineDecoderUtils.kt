// Placeholder for the first-commit class app/bidmachine/util/BidMachineDecoderUtils.kt (a merged
// class of some 45 helpers over library internals, not built yet): only the SDK's preferences,
// which SdkCore reads. Delete it once that file is in the build.
package app.bidmachine.util

import android.content.Context
import android.content.SharedPreferences

abstract class BidMachineDecoderUtils {
    companion object {
        @JvmField
        var sharedPreferences: SharedPreferences? = null

        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences? {
            if (sharedPreferences == null) {
                sharedPreferences = context.getSharedPreferences("BidMachinePref", 0)
            }
            return sharedPreferences
        }
    }
}
