// Stand-in for the BidMachine SDK's system-info helpers under an invented name (the SDK's core is
// not here): values read from Android for the device signals.
package systeminfo

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.provider.Settings

val Context.inputLanguages: List<String>
    get() {
        val locales = resources.configuration.locales
        return (0 until locales.size()).map { locales[it].toLanguageTag() }
    }

fun Context.batteryLevel(): Int? {
    val battery = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return null
    val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    return if (level < 0 || scale <= 0) null else level * 100 / scale
}

fun Context.deviceName(): String? = Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME)

fun Context.screenBrightness(): Int? =
    runCatching { Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS) }.getOrNull()
