/*
 * Opens a deep-link URL in an external app and reports the outcome to Unity as JSON. start stores
 * the URL in a static field and launches this activity; onCreate builds a VIEW intent for that
 * URL, pins it to one of two listed packages when one can handle it, and starts it for a result
 * under REQUEST_CODE. onActivityResult turns the returned intent into a JSON object with product,
 * resultCode and transactionHash, sends it to the Unity receiver from a new thread, and finishes
 * the activity. start must set url before onCreate reads it.
 */
package com.evrobex.osp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class OspActivity extends Activity {

    private static final String TAG = "@unicorn";
    private static final int REQUEST_CODE = 777;
    private static final int APP_NOT_INSTALL = 101;
    private static final int USER_DENY_OPEN = 102;

    /**
     * Static so that the value passed to start survives into the new activity instance; it is read
     * in onCreate to build the intent and again in onActivityResult for its "product" query
     * parameter.
     */
    private static String url;

    private Intent buildTargetIntent(String deepLinkUri) {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        marketIntent.setData(Uri.parse(deepLinkUri));
        // Lists activities able to handle the VIEW intent; the loop pins the first listed package
        // it meets in resolution order, and if neither appears the package stays null, which
        // onCreate checks.
        List<ResolveInfo> lai = packageManager.queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo ri : lai) {
            if (ri.activityInfo.packageName.equals("com.evrobex.wallet")) {
                marketIntent.setPackage(ri.activityInfo.packageName);
                break;
            } else if (ri.activityInfo.packageName.equals("cm.aptoide.pt")) {
                marketIntent.setPackage(ri.activityInfo.packageName);
                break;
            }
        }
        return marketIntent;
    }

    static public void start(Activity act, String ospUrl) {
        url = ospUrl;
        Intent intent = new Intent(act, OspActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            try {
                new Thread(() -> {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("product",
                                Uri.parse(url).getQueryParameter("product"));
                        // Maps the reply to a code: a null intent gives USER_DENY_OPEN (102), an
                        // intent without extras gives APP_NOT_INSTALL (101), as with the empty
                        // Intent passed from onCreate, and otherwise the caller's resultCode and
                        // its "transaction_hash" extra are used.
                        if (data == null) {
                            result.put("resultCode", USER_DENY_OPEN);
                            result.put("transactionHash", "null");
                        } else if (data.getExtras() == null) {
                            result.put("resultCode", APP_NOT_INSTALL);
                            result.put("transactionHash", "null");
                        } else {
                            result.put("resultCode", resultCode);
                            String txHash = data.getStringExtra("transaction_hash");
                            result.put("transactionHash", txHash);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Sent from finally so Unity gets a message even when a put throws
                        // JSONException, in which case the object holds only the fields added
                        // before the failure.
                        UnityPlayer.UnitySendMessage("NativeMsgRx",
                                "OnPurchaseFinished",
                                result.toString()
                        );
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs as soon as the thread is started, not after it finishes, so the message may
                // reach Unity after the activity is gone.
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent target = buildTargetIntent(url);
        // A null package means no listed app resolved the URL, so an APP_NOT_INSTALL result is
        // reported through an empty intent.
        if (target.getPackage() == null) {
            onActivityResult(REQUEST_CODE, APP_NOT_INSTALL, new Intent());
        }
        startActivityForResult(target, REQUEST_CODE);
    }
}
