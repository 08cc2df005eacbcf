/*
 * Requests Google Play age signals, either real ones or fixed values from a fake manager, and
 * caches the outcome in the "UnicornAgeSignals" SharedPreferences file. getAgeSignalDataJson later
 * reads that file back as a JSON string. Requests are asynchronous: listener objects are attached
 * to the returned task, and the public handle* methods forward to private handlers that write
 * preferences. Those handlers replace null result fields with sentinels (status 4, ages -1, an
 * empty date). Until a handler has written, getAgeSignalDataJson returns its read defaults.
 */
package com.evdalio.tools.google;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.impl.l_2;

import com.google.android.play.agesignals.AgeSignalsManager;
import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.google.android.play.agesignals.AgeSignalsResult;
import com.google.android.play.agesignals.testing.FakeAgeSignalsManager;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ad.rendering.SwitchableHandler;

/**
 * 年龄分级信息收集
 */
public class GoogleAgeSignal {
	private static final String TAG = "@UnicornAgeSignal";

	/**
	 * 供监听器调用：获取 age signals 失败
	 */
	public static void handleFetchFailure(Context context, Exception e) {
		onFetchFailure(context, e);
	}

	/**
	 * 供监听器调用：获取假的 age signals 成功
	 */
	public static void handleFakeSuccess(Context context, AgeSignalsResult result) {
		onFakeSuccess(context, result);
	}

	/**
	 * 供监听器调用：获取 age signals 成功
	 */
	public static void handleFetchSuccess(Context context, AgeSignalsResult result) {
		onFetchSuccess(context, result);
	}

	/**
	 * 供监听器调用：获取假的 age signals 失败
	 */
	public static void handleFakeFailure(Exception e) {
		onFakeFailure(e);
	}

	/**
	 * 获取 age signals 失败回调
	 */
	private static void onFetchFailure(Context context, Exception e) {
		// Stores status 4, the same value used for a missing status and as the read default, and
		// keeps the exception text under SP_AGE_MESSAGE. Any previously stored install id, ages
		// and date are left unchanged.
		Log.e(TAG, "addOnFailureListener 获取 Play Age Signals 状态失败: " + e.getMessage(), e);
		// 存下错误信息
		try {
			SharedPreferences prefs = getSharedPreferences(context);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("SP_AGE_USER_STATUS", 4);
			editor.putString("SP_AGE_MESSAGE", e.getMessage());
			// apply updates the in-memory values at once and writes to disk in the background, so
			// a read soon afterwards already sees the new status.
			editor.apply();
		} catch (Exception ex) {
			Log.e(TAG, "addOnFailureListener 保存到 SharedPreferences 失败: " + ex.getMessage(), ex);
		}
	}

	/**
	 * 获取假的 age signals 成功回调
	 */
	private static void onFakeSuccess(Context activity, AgeSignalsResult ageSignalsResult) {
		if (ageSignalsResult == null) {
			Log.e(TAG, "fakePlayAgeSignals: ageSignalsResult 为 null");
			return;
		}

		// The result's fields are nullable Integers. Unboxing a null would throw, so each null
		// becomes a sentinel: 4 for the status and -1 for each age bound.
		Integer userStatusInteger = ageSignalsResult.userStatus();
		int userStatusValue = userStatusInteger != null ? userStatusInteger : 4;

		Integer ageLowerInteger = ageSignalsResult.ageLower();
		int ageLowerValue = ageLowerInteger != null ? ageLowerInteger : -1;

		Integer ageUpperInteger = ageSignalsResult.ageUpper();
		int ageUpperValue = ageUpperInteger != null ? ageUpperInteger : -1;

		Date date = ageSignalsResult.mostRecentApprovalDate();
		// A missing approval date is stored as an empty string, whereas a key that was never
		// written reads back as "-" in getAgeSignalDataJson.
		String approvalDate = date != null ? date.toString() : "";
		try {
			SharedPreferences prefs = getSharedPreferences(activity);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("SP_AGE_INSTALL_ID", ageSignalsResult.installId());
			editor.putString("SP_AGE_APPROVAL_DATE",approvalDate);
			editor.putInt("SP_AGE_USER_STATUS", userStatusValue);
			editor.putInt("SP_AGE_AGE_LOWER", ageLowerValue);
			editor.putInt("SP_AGE_AGE_UPPER", ageUpperValue);
			editor.apply();
			Log.d(TAG, "已保存 installId 和 userStatus 到 SharedPreferences");
		} catch (Exception e) {
			Log.e(TAG, "保存 installId 和 userStatus 到 SharedPreferences 失败: " + e.getMessage(), e);
		}
	}

	/**
	 * 获取假的 age signals 失败回调
	 */
	private static void onFakeFailure(Exception e) {
		Log.e(TAG, "获取 Play Age Signals 状态失败: " + e.getMessage(), e);
	}

	/**
	 * 获取 age signals 成功回调
	 */
	private static void onFetchSuccess(Context activity, AgeSignalsResult ageSignalsResult) {
		// Uses the same null mapping and the same keys as onFakeSuccess; only the write order and
		// the log text differ.
		if (ageSignalsResult == null) {
			Log.e(TAG, "fetchPlayAgeSignalsStatus: ageSignalsResult 为 null");
			return;
		}

		Integer userStatusInteger = ageSignalsResult.userStatus();
		int userStatusValue = userStatusInteger != null ? userStatusInteger : 4;

		Integer ageLowerInteger = ageSignalsResult.ageLower();
		int ageLowerValue = ageLowerInteger != null ? ageLowerInteger : -1;

		Integer ageUpperInteger = ageSignalsResult.ageUpper();
		int ageUpperValue = ageUpperInteger != null ? ageUpperInteger : -1;

		Date recentApprovalDateInteger = ageSignalsResult.mostRecentApprovalDate();
		String approvalDate = recentApprovalDateInteger != null ? recentApprovalDateInteger.toString() : "";
		// 存入SharedPreferences
		try {
			SharedPreferences prefs = getSharedPreferences(activity);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("SP_AGE_USER_STATUS", userStatusValue);
			editor.putString("SP_AGE_INSTALL_ID", ageSignalsResult.installId());
			editor.putString("SP_AGE_APPROVAL_DATE",approvalDate);
			editor.putInt("SP_AGE_AGE_LOWER", ageLowerValue);
			editor.putInt("SP_AGE_AGE_UPPER", ageUpperValue);
			editor.apply();
			Log.d(TAG, "已保存到 SharedPreferences");
		} catch (Exception e) {
			Log.e(TAG, "保存到 SharedPreferences 失败: " + e.getMessage(), e);
		}
	}

	private static SharedPreferences getSharedPreferences(Context activity) {
		// Mode 0 is MODE_PRIVATE. Every reader and writer here shares this one file name, which is
		// what links the handlers to getAgeSignalDataJson.
		return activity.getSharedPreferences("UnicornAgeSignals", 0);
	}

	/**
	 * 使用 FakeAgeSignalsManager 模拟 Play Age Signals 接口
	 * 返回假的 installId 和 userStatus 数据
	 */
	public static void fakePlayAgeSignals(Context activity) {
		// Builds a fixed result (status 1, ages 13 to 17, a placeholder install id, no approval
		// date) and queues it in a FakeAgeSignalsManager. The task from checkAgeSignals then
		// completes through the attached listeners.
		Log.d(TAG, "fakePlayAgeSignals");
		if (activity == null) {
			Log.e(TAG, "fakePlayAgeSignals: context 为 null");
			return;
		}

		// 构建假的 AgeSignalsResult
		AgeSignalsResult ageSignalsResult = AgeSignalsResult.builder()
			.setUserStatus(1)
			.setAgeLower(13)
			.setAgeUpper(17)
			.setInstallId("fake_install_id")
			.build();

		// 使用 FakeAgeSignalsManager 模拟成功响应
		FakeAgeSignalsManager fakeManager = new FakeAgeSignalsManager();
		// Has to happen before checkAgeSignals, because the fake manager answers the request with
		// the result queued here.
		fakeManager.setNextAgeSignalsResult(ageSignalsResult);
		AgeSignalsRequest request = AgeSignalsRequest.builder().build();

		fakeManager.checkAgeSignals(request)
			.addOnSuccessListener(new l_2(activity, 1))
			.addOnFailureListener(new SwitchableHandler(19));
	}

	/**
	 * 获取 Play Age Signals 状态并存储到 SharedPreferences
	 */
	public static void fetchPlayAgeSignalsStatus(Context context) {
		if (context == null) {
			Log.e(TAG, "fetchPlayAgeSignalsStatus: context 为 null");
			return;
		}
		// Only exceptions thrown synchronously by create or checkAgeSignals are caught here; a
		// failed task reaches the attached failure listener instead.
		try {
			// 创建 AgeSignalsManager
			AgeSignalsManager ageSignalsManager = AgeSignalsManagerFactory.create(context);

			// 创建请求
			AgeSignalsRequest request = AgeSignalsRequest.builder().build();

			// Results arrive later, so nothing has been stored yet when this method returns. The
			// same Context goes to both listeners.
			ageSignalsManager.checkAgeSignals(request)
				.addOnSuccessListener(new l_2(context,2))
				.addOnFailureListener(new l_2(context,3));

		} catch (Exception e) {
			Log.e(TAG, "fetchPlayAgeSignalsStatus 异常: " + e.getMessage(), e);
		}
	}

	/**
	 * 从 SharedPreferences 获取年龄数据，并在 Java 中拼装为 JSON 字符串
	 */
	public static String getAgeSignalDataJson(Context context) {
		if (context == null) {
			Log.e(TAG, "getAgeSignalDataJson: context 为 null");
			return "{}";
		}
		try {
			SharedPreferences prefs = getSharedPreferences(context);
			// Defaults for keys that were never written are "-" for the id and the date, 4 for the
			// status and -1 for both ages.
			String installId = prefs.getString("SP_AGE_INSTALL_ID", "-");
			String approvalDate = prefs.getString("SP_AGE_APPROVAL_DATE", "-");
			int userStatus = prefs.getInt("SP_AGE_USER_STATUS", 4);
			int ageLower = prefs.getInt("SP_AGE_AGE_LOWER", -1);
			int ageUpper = prefs.getInt("SP_AGE_AGE_UPPER", -1);


			JSONObject obj = new JSONObject();
			// verified is 1 only when the stored status is 0. For example, the fake result's
			// status 1 gives 0, and so does the failure status 4.
			obj.put("verified", userStatus == 0 ? 1 : 0);
			// userStatus is emitted as a string such as "1" while the ages stay numbers, so
			// consumers must parse it separately.
			obj.put("userStatus",userStatus + "");
			obj.put("installId", installId);
			obj.put("approvalDate", approvalDate);
			obj.put("ageLower", ageLower);
			obj.put("ageUpper", ageUpper);
			// The message is read directly from preferences; it is only written by the
			// fetch-failure path.
			obj.put("message", prefs.getString("SP_AGE_MESSAGE", ""));
			return obj.toString();
		} catch (JSONException e) {
			Log.e(TAG, "getAgeSignalDataJson 异常: " + e.getMessage(), e);
			return "{}";
		}
	}
}
