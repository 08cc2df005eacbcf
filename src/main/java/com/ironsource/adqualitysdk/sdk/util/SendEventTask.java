/*
 * Handles one event: it records the payload in the core's event store, works out an identifier,
 * joins it to the app info prefix, and, if the result is non-empty and the sender is not stopped,
 * hands a SendRequest and a SendCallback to a SendRunnable on a new single-thread executor. The
 * identifier comes either straight from the config holder or from a section of the holder's data,
 * with the holder's default value as fallback.
 */
package com.ironsource.adqualitysdk.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class SendEventTask extends BaseTask {
    public final EventDispatcher source;
    public final JSONObject payload;

    public SendEventTask(EventDispatcher source, JSONObject payload) {
        this.source = source;
        this.payload = payload;
    }

    @Override
    public void run() {
        EventHandler owner = source.handler;
        JSONObject payload = this.payload;
        // Recording happens before any check, so the payload is stored even when nothing is sent.
        owner.core.eventStore.record(payload);
        SdkCore core = owner.core;
        EventSender config = core.sender;
        AppInfo info = core.appInfo;
        String adId;
        if (!((SdkSettingsImpl) SdkSettings.getInstance()).resolveDirectly) {
            ConfigHolder holder = core.getConfigHolder();
            JSONObject settings;
            synchronized (holder) {
                settings = holder.data;
            }
            JSONObject section = settings.optJSONObject(StringFog.decrypt("", ""));
            if (section != null) {
                adId = section.optString(StringFog.decrypt("", ""), holder.defaultValue);
            } else {
                // The default is used both when the section is absent and when it lacks the key.
                adId = holder.defaultValue;
            }
        } else {
            adId = core.getConfigHolder().resolveValue();
        }
        String prefix = info.prefix;
        StringBuilder builder = new StringBuilder();
        // A null prefix or identifier is treated as empty text instead of failing.
        helpers.HashCombiner.append(prefix == null ? "" : prefix, "", builder, "");
        String combined = builder.append(adId == null ? "" : adId).toString();
        core = owner.core;
        Storage store = core.storageProvider.storage;
        Context context = core.context;
        SdkSettingsImpl sdkSettings = (SdkSettingsImpl) SdkSettings.getInstance();
        // True only when the settings are active and the saved state differs from the current one.
        boolean flag = sdkSettings.isActive() && sdkSettings.savedState != sdkSettings.currentState();
        SendCallback callback = new SendCallback(owner);
        if (TextUtils.isEmpty(combined)) {
            String defaultKey = EventSender.TAG;
            Logger.logError(defaultKey, defaultKey, StringFog.decrypt("", ""), true);
        } else {
            SendRequest request = new SendRequest(payload, combined, store, context, flag);
            if (config.stopped) {
                Logger.logInfo(EventSender.TAG, StringFog.decrypt("", ""));
            } else {
                SendRunnable task = new SendRunnable(config, callback, request);
                String tag = ThreadHelper.TAG;
                try {
                    // Each send gets its own executor; a failure to submit is reported and not
                    // rethrown, so run still returns normally.
                    Executors.newSingleThreadExecutor().execute(task);
                } catch (Throwable e) {
                    ErrorReporter.report(ThreadHelper.TAG, StringFog.decrypt("", ""), e, false);
                }
            }
        }
    }
}
