// Stand-in for the BidMachine SDK's device info (the SDK's core is not here): the application
// context that device values are read from, and the device's screen, model, storage, memory,
// processor, SIM and volume as Android tells them. The GPU is known only to a GL context, which
// the SDK's core makes.
package io.bidmachine;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

public class DeviceInfo {
    public static final class Ram {
        private final Context context;

        Ram(Context context) {
            this.context = context;
        }

        private ActivityManager.MemoryInfo memoryInfo() {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return null;
            }
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(info);
            return info;
        }

        public Long getTotalMemBytes() {
            ActivityManager.MemoryInfo info = memoryInfo();
            return info == null ? null : info.totalMem;
        }

        public Long getFreeMemBytes() {
            ActivityManager.MemoryInfo info = memoryInfo();
            return info == null ? null : info.availMem;
        }
    }

    public static final class Chip {
        private final String name;
        private final String vendor;

        Chip(String name, String vendor) {
            this.name = name;
            this.vendor = vendor;
        }

        public String getName() {
            return name;
        }

        public String getVendor() {
            return vendor;
        }
    }

    public static final class Audio {
        public Float getVolumeLevel(Context context) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return null;
            }
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            return max <= 0 ? null : (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
        }
    }

    public final Context appContext;
    public final Ram ram;
    public final Chip cpu = new Chip(Build.HARDWARE, Build.SOC_MANUFACTURER);
    public final Chip gpu = new Chip(null, null);
    public final Audio audio = new Audio();

    public DeviceInfo(Context context) {
        this.appContext = context.getApplicationContext();
        this.ram = new Ram(appContext);
    }

    public Long getAvailableDiskSpaceInMB() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes() / (1024 * 1024);
    }

    public Long getTotalDiskSpaceInMB() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getTotalBytes() / (1024 * 1024);
    }

    public float getScreenDensity() {
        return appContext.getResources().getDisplayMetrics().density;
    }

    public int getScreenDpi() {
        return appContext.getResources().getDisplayMetrics().densityDpi;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getHwv() {
        return Build.HARDWARE;
    }

    public String getSimCarrier() {
        TelephonyManager telephony = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? null : telephony.getSimOperatorName();
    }

    public String getPhoneMCCMNC() {
        TelephonyManager telephony = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? null : telephony.getNetworkOperator();
    }

    public String getPhoneCarrier() {
        TelephonyManager telephony = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? null : telephony.getNetworkOperatorName();
    }
}
