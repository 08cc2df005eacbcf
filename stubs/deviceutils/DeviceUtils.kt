// Stand-in for the BidMachine SDK's device helpers under an invented name (the SDK's core is not
// here): the device type, and the display metrics and telephony service of a context.
package deviceutils

import android.content.Context
import android.telephony.TelephonyManager
import android.util.DisplayMetrics

enum class DeviceType {
    PHONE_DEVICE,
    TABLET,
    CTV,
}

fun Context.displayMetrics(): DisplayMetrics = resources.displayMetrics

fun Context.telephonyManager(): TelephonyManager? =
    getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
