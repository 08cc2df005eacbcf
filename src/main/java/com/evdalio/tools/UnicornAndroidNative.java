/*
 * Static helpers that report data-partition space, device identifiers, this app's version code and
 * whether a package is installed, and that open settings screens or show toasts. Where a Context
 * is needed, it is read from UnityPlayer.currentActivity at call time. Failures are logged and
 * turned into fallback values (an empty string, 0, false or -1), or into a no-op, rather than
 * being thrown. openNotificationSettings falls back to openApplicationSettings when its own intent
 * fails. Nothing is kept between calls except the constants.
 */
package com.evdalio.tools;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.List;

public class UnicornAndroidNative {
	private static final String TAG = "@UnicornAndroidNative";
	private static final int DEFAULT_VERSION_CODE = 0;
	/**
	 * Divisor that turns byte counts into KB for the two storage methods.
	 */
	private static final int UNIT_KB = 1024;
    private static final int UNIT_MB = 1024 * 1024;

    public static void debugBoolean(boolean value) {
		Log.i(TAG, "debug3 - " + value);
	}

	public static void debugInt(int value) {
		Log.i(TAG, "debug2 - " + value);
	}

	public static void debugString(String str) {
		Log.i(TAG, "debug1 - " + str);
	}

	/**
	 * Free space on the data partition in KB is available blocks times block size, divided by
	 * 1024; for example, 1,000,000 blocks of 4096 bytes give 4,000,000 KB. It returns -1 when
	 * StatFs fails, so callers must treat a negative value as an error.
	 */
	public static long GetLeftSpace() {
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return (availableBlocks * blockSize) / UNIT_KB;
        } catch (Exception e) {
            Log.e(TAG, "GetLeftSpace Error: " + e.getMessage());
            return -1;
        }
    }

    /**
     * Uses the same calculation as GetLeftSpace but over the total block count, so the result is
     * the partition's capacity in KB, or -1 on failure.
     */
    public static long GetTotalSpace() {
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            return (totalBlocks * blockSize) / UNIT_KB;
        } catch (Exception e) {
            Log.e(TAG, "GetTotalSpace Error: " + e.getMessage());
            return -1;
        }
    }

	/**
	 * Reads ANDROID_ID through the current activity's ContentResolver. It returns an empty string,
	 * never null, when there is no activity, no resolver or no value, or when an exception occurs,
	 * so callers only need to check for emptiness.
	 */
	public static String getAndroidId() {
		Context context = UnityPlayer.currentActivity;
		if (context == null) {
			Log.e(TAG, "getAndroidId: UnityPlayer.currentActivity 为 null");
			return "";
		}
		
		try {
			ContentResolver resolver = context.getContentResolver();
			if (resolver == null) {
				Log.e(TAG, "getAndroidId: ContentResolver 为 null");
				return "";
			}
			String androidId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
			return androidId != null ? androidId : "";
		} catch (Exception e) {
			Log.e(TAG, "获取AndroidId出错: " + e.getMessage(), e);
		}

		return "";
	}

	/**
	 * The inner try separates errors from getDeviceId itself (a SecurityException for a missing
	 * permission, or anything else), which are logged as warnings, from failures to get the
	 * service, which are logged as errors.
	 */
	public static String getIMEI() {
		Context context = UnityPlayer.currentActivity;
		if (context == null) {
			Log.e(TAG, "getIMEI: UnityPlayer.currentActivity 为 null");
			return "";
		}
		
		// Starts empty, so every caught failure falls through to returning an empty string.
		String deviceId = "";

		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm == null) {
				Log.e(TAG, "getIMEI: TelephonyManager 为 null");
				return "";
			}
			
			try {
				String id = tm.getDeviceId();
				deviceId = id != null ? id : "";
			} catch (SecurityException e) {
				// 权限不足，返回空字符串
				Log.w(TAG, "getIMEI: 缺少权限 - " + e.getMessage());
			} catch (Exception e) {
				// 获取设备ID失败
				Log.w(TAG, "getIMEI: 获取设备ID出错 - " + e.getMessage());
			}
		} catch (Exception e) {
			Log.e(TAG, "getIMEI出错: " + e.getMessage(), e);
		}

		return deviceId;
	}

	/**
	 * Returns this app's own version code as an int. A missing activity, manager, package name or
	 * PackageInfo, or any exception, yields DEFAULT_VERSION_CODE (0), so a result of 0 cannot be
	 * told apart from a failure.
	 */
	public static int getInternalBuildNumber() {
		Context context = UnityPlayer.currentActivity;
		if (context == null) {
			Log.e(TAG, "getInternalBuildNumber: UnityPlayer.currentActivity 为 null");
			return DEFAULT_VERSION_CODE;
		}
		
		try {
			PackageManager packageManager = context.getPackageManager();
			if (packageManager == null) {
				Log.e(TAG, "getInternalBuildNumber: PackageManager 为 null");
				return DEFAULT_VERSION_CODE;
			}
			
			String packageName = context.getPackageName();
			if (packageName == null || packageName.isEmpty()) {
				Log.e(TAG, "getInternalBuildNumber: packageName 为空");
				return DEFAULT_VERSION_CODE;
			}
			
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			if (packageInfo == null) {
				Log.e(TAG, "getInternalBuildNumber: PackageInfo 为 null");
				return DEFAULT_VERSION_CODE;
			}
			
			// From API 28 the version code is a long. A value above Integer.MAX_VALUE would wrap
			// when cast, so it is reported as 0 instead. Older versions only have the int field.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				long versionCode = packageInfo.getLongVersionCode();
				if (versionCode > Integer.MAX_VALUE) {
					Log.w(TAG, "getInternalBuildNumber: VersionCode 超出 int 范围: " + versionCode);
					return DEFAULT_VERSION_CODE;
				}
				return (int)versionCode;
			} else {
				@SuppressWarnings("deprecation")
				int versionCode = packageInfo.versionCode;
				return versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "获取VersionCode出错: 包名未找到 - " + e.getMessage());
		} catch (Exception e) {
			Log.e(TAG, "获取VersionCode出错: " + e.getMessage(), e);
		}
		
		return DEFAULT_VERSION_CODE;
	}

	/**
	 * Scans getInstalledPackages(0) for an exact package-name match. It returns false for null or
	 * empty input, a missing activity or manager, or any failure. From Android 11 the list only
	 * holds packages visible to this app, so false does not prove the package is absent.
	 */
	public static boolean hasPackage(String packageName) {
		if (packageName == null || packageName.isEmpty()) {
			Log.w(TAG, "hasPackage: packageName 为空");
			return false;
		}
		
		Context context = UnityPlayer.currentActivity;
		if (context == null) {
			Log.e(TAG, "hasPackage: UnityPlayer.currentActivity 为 null");
			return false;
		}
		
		try {
			PackageManager pm = context.getPackageManager();
			if (pm == null) {
				Log.e(TAG, "hasPackage: PackageManager 为 null");
				return false;
			}
			
			List<PackageInfo> packInfos = pm.getInstalledPackages(0);
			if (packInfos == null) {
				Log.e(TAG, "hasPackage: 获取已安装包列表失败");
				return false;
			}
			
			for (PackageInfo packInfo : packInfos) {
				// packageName is the non-null receiver of equals, so a null entry or a null name
				// simply fails to match.
				if (packInfo != null && packageName.equals(packInfo.packageName)) {
					return true;
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "hasPackage出错: " + e.getMessage(), e);
		}
		
		return false;
	}

	/**
	 * Opens the system app-details screen for this package through a package: URI. A null current
	 * activity throws inside the try and is only logged, so the call can silently do nothing.
	 */
	public static void openApplicationSettings() {
		Activity activity = UnityPlayer.currentActivity;
		try {
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
			intent.setData(uri);
			activity.startActivity(intent);
		} catch (Exception e) {
			// 不阻断功能，仅打印日志
			Log.e("NotificationUtil", "Failed to open app details settings", e);
		}
	}

	/**
	 * Passes the package and uid as extras. Any exception, including one from a null activity,
	 * sends control to openApplicationSettings as the fallback.
	 */
	public static void openNotificationSettings() {
		Activity activity = UnityPlayer.currentActivity;
		Intent intent = new Intent();
		try {
			// Both branches use the same action and differ only in the extra key used to pass the
			// package.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
				intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
				intent.putExtra("app_uid", activity.getApplicationInfo().uid);
			} else {
				intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
				intent.putExtra("app_package", activity.getPackageName());
				intent.putExtra("app_uid", activity.getApplicationInfo().uid);
			}
			activity.startActivity(intent);
		} catch (Exception e) {
			// 回退到应用信息页
			openApplicationSettings();
			// Logged after the fallback has been attempted; the fallback catches its own errors,
			// so this line is still reached.
			Log.e("NotificationUtil", "Failed to open notification settings, falling back to app details", e);
		}
	}

	/**
	 * 显示Toast消息
	 * @param message Toast消息内容
	 * @param isLong true为长时间显示，false为短时间显示
	 */
	public static void showToast(String message, boolean isLong) {
		// Shows nothing and returns if there is no current activity or the message is null or
		// empty.
		Activity activity = UnityPlayer.currentActivity;
		if (activity == null) {
			Log.e(TAG, "showToast: UnityPlayer.currentActivity 为 null");
			return;
		}
		
		if (message == null || message.isEmpty()) {
			Log.w(TAG, "showToast: message 为空");
			return;
		}

		// The activity is captured for the Runnable. runOnUiThread runs it immediately on the UI
		// thread, or posts it from any other thread, because the Toast must be created there.
		final Context finalContext = activity;
		
		try {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						// Errors raised while building or showing the Toast happen inside the
						// Runnable, so they are caught here; the outer try only covers handing the
						// Runnable over.
						int duration = isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
						Toast.makeText(finalContext, message, duration).show();
					} catch (Exception e) {
						Log.e(TAG, "showToast: 显示Toast出错 - " + e.getMessage(), e);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "showToast出错: " + e.getMessage(), e);
		}
	}
}
