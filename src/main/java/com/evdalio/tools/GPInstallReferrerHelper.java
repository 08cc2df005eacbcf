/*
 * Fetches the Play install referrer and forwards it to Unity as JSON. connect builds a client,
 * keeps it in a static field and starts the connection; the setup callback reads the referrer
 * details on success and sends them to the SetInstallReferrer method of the NativeMsgRx object.
 * endConnect closes the stored client.
 */
package com.evdalio.tools;

import android.content.Context;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class GPInstallReferrerHelper {
    /**
     * Shared by connect, its callback and endConnect; each connect call replaces it, and the
     * callback reads this field rather than a client of its own.
     */
    private static InstallReferrerClient referrerClient;

    public static void connect(Context context) {
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only OK sends anything to Unity; the two failure codes are just logged, and any
                // other code is ignored.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        ReferrerDetails response = null;
                        try {
                            // Exceptions from this call are caught by the outer handler and only
                            // printed, so Unity then receives no referrer message.
                            response = referrerClient.getInstallReferrer();
                            try {
                                JSONObject json = new JSONObject();
                                json.put("referrerUrl", response.getInstallReferrer());
                                // Both timestamps are in seconds.
                                json.put("referrerClickTime", response.getReferrerClickTimestampSeconds());
                                json.put("appDownloadTime", response.getInstallBeginTimestampSeconds());
                                json.put("instantExperienceLaunched", response.getGooglePlayInstantParam());
                                // The receiving object and method names are fixed here, unlike
                                // FoldWindowObserver, which takes its receiver from the caller.
                                UnityPlayer.UnitySendMessage("NativeMsgRx",
                                        "SetInstallReferrer", json.toString());
                                Log.d("@studio", "InstallReferrer - JSON: \n" + json.toString());
                            } catch ( JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        Log.d("@studio", "@dev FEATURE_NOT_SUPPORTED");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.d("@studio", "@dev SERVICE_UNAVAILABLE");
                        // Connection couldn't be established.
                        break;
                }
            }

            // A disconnect is ignored and no reconnect is attempted, so another connect call is
            // needed to query again.
            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    public static void endConnect() {
        // Does nothing if connect was never called; the field is not cleared, so a later call ends
        // the same client again.
        if(referrerClient != null) {
            referrerClient.endConnection();
        }
    }
}
