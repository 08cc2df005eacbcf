/*
 * Bridges a Unity game to the EvroBex billing client. Unity calls the static methods to connect,
 * look up SKUs, start purchase flows, consume purchases and query owned purchases, and every
 * outcome goes back to Unity through SendUnityMessage as one JSON string carrying a "msg" kind.
 * Initialize must run first, because it fills the SKU lists, captures the Unity activity and
 * builds the shared client that every other call uses. Connection events, purchase updates and
 * consumption results arrive on the listener fields. QueryPurchases and QuerySubs push their work
 * off the calling thread with CompletableFuture. Dispose ends the connection and clears the client
 * and SKU lists, so another Initialize is needed after it.
 */
package com.evrobex;

import tasks.PurchaseQueryTask;

import callbacks.MultiCallback;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import com.evrobex.sdk.billing.EvrobexBillingClient;
import com.evrobex.sdk.billing.BillingFlowParams;
import com.evrobex.sdk.billing.Purchase;
import com.evrobex.sdk.billing.PurchasesUpdatedListener;
import com.evrobex.sdk.billing.ResponseCode;
import com.evrobex.sdk.billing.SkuDetails;
import com.evrobex.sdk.billing.SkuDetailsParams;
import com.evrobex.sdk.billing.helpers.CatapultBillingEvroBexFactory;
import com.evrobex.sdk.billing.listeners.EvroBexBillingStateListener;
import com.evrobex.sdk.billing.listeners.ConsumeResponseListener;
import com.evrobex.sdk.billing.listeners.SkuDetailsResponseListener;
import com.evrobex.sdk.billing.types.SkuType;
import com.unity3d.player.UnityPlayer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static bridge between the EvroBex billing client and Unity. Every result goes back as one JSON
 * string, and its "msg" value says which kind of result it is.
 */
public class EvroBexAdapter {

    private static String LOG_TAG = "[EvroBexAdapter]";
    private static Activity activity;
    /**
     * Shared billing client. It is null until Initialize and again after Dispose, and any method
     * that uses it in those states throws NullPointerException.
     */
    public static EvrobexBillingClient cab;
    /**
     * Follows the last setup or disconnect event. It is true only after setup finishes with OK,
     * and false after a failed setup or a lost connection.
     */
    private static boolean isCabInitialized;



    /**
     * Values of the msg key. Each outgoing JSON message carries exactly one of these so Unity can
     * tell the kinds of result apart.
     */
    private static String MSG_LAUNCH_BILLING_RESULT = "LaunchBillingResult";

    private static String MSG_PRODUCTS_GET_RESULT = "ProductsGetResult";

    private static String MSG_PRODUCTS_PAY_RESULT = "ProductsPayResult";

    private static String MSG_PRODUCTS_CONSUME_RESULT = "ProductsConsumeResult";

    private static String MSG_INITIAL_RESULT = "InitialResult";

    private static String MSG_QUERY_PURCHASES_RESULT = "QueryPurchasesResult";

    private static String MSG_CONNECTION_LOST = "ConnectionLost";


    /**
     * Name of the Unity object that receives messages. It keeps this default until Initialize
     * replaces it.
     */
    private static String unityClassName = "SDKLogic";
    /**
     * Gates AptoLog. Initialize overwrites it with the caller's flag.
     */
    private static boolean needLog = true;



    private static String publicKey;

    /**
     * Filled by Initialize from a semicolon-separated string and read when setup succeeds to
     * request inapp SKU details. Dispose sets it to null.
     */
    private static List<String> skuInappList = new ArrayList<>();

    /**
     * Filled by Initialize in the same way and set to null by Dispose.
     */
    private static List<String> skuSubsList = new ArrayList<>();

    private static EvroBexBillingStateListener evroBexBillingStateListener = new EvroBexBillingStateListener() {
        @Override
        public void onBillingServiceDisconnected() {
            AptoLog("onBillingServiceDisconnected");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msg", EvroBexAdapter.getConnectionLostMsg());
                // The flag is cleared before the message goes out, so IsCabInitialized already
                // reads false by the time ConnectionLost is sent.
                EvroBexAdapter.setCabInitialized(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SendUnityMessage(jsonObject);
        }

        @Override
        public void onBillingSetupFinished(int resultCode) {
            AptoLog("[EvroBexBillingStateListener] onBillingSetupFinished responseCode = " + resultCode);
            // Only a successful setup starts the purchase query and the inapp SKU request.
            // QueryPurchases hands its work to CompletableFuture, so its result can reach Unity
            // after the InitialResult message sent below.
            if (resultCode == ResponseCode.OK.getValue()) {
                EvroBexAdapter.QueryPurchases();
                EvroBexAdapter.requestInappSkus(getInappSkus());
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msg", EvroBexAdapter.getInitialResultMsg());
                // succeed and the stored flag both come from the same comparison, and responseCode
                // is passed on too so Unity can see why a setup failed.
                jsonObject.put("succeed", resultCode == ResponseCode.OK.getValue());
                jsonObject.put("responseCode", resultCode);
                EvroBexAdapter.setCabInitialized(resultCode == ResponseCode.OK.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SendUnityMessage(jsonObject);
        }
    };

    private static PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(final int responseCode, final List<Purchase> purchases) {
            AptoLog("[PurchasesUpdatedListener] purchasesUpdatedListener " + responseCode);
            JSONArray purchasesJson = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            // The list is iterated directly, so the client must pass a non-null list even when the
            // code is not OK. An empty list gives an empty purchases array.
            for (Purchase purchase : purchases) {
                purchasesJson.put(GetPurchaseJson(purchase));
            }
            try {
                jsonObject.put("msg", EvroBexAdapter.getPayResultMsg());
                jsonObject.put("succeed", responseCode == ResponseCode.OK.getValue());
                jsonObject.put("responseCode", responseCode);
                jsonObject.put("purchases", purchasesJson);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            SendUnityMessage(jsonObject);
        }
    };

    /**
     * One listener object shared by every SKU details request made in this class.
     */
    private static SkuDetailsResponseListener skuDetailsResponseListener = new MultiCallback(27);

    private static ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
        @Override
        public void onConsumeResponse(final int responseCode, final String purchaseToken) {
            AptoLog("Consumption finished. Purchase: " + purchaseToken + ", result: " + responseCode);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msg", EvroBexAdapter.getConsumeResultMsg());
                jsonObject.put("succeed", responseCode == ResponseCode.OK.getValue());
                // The token is echoed back because consumption runs once per token, so Unity needs
                // it to match each result to its purchase.
                jsonObject.put("purchaseToken", purchaseToken);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            SendUnityMessage(jsonObject);
        }
    };

    private static void runQueryInappPurchases() {
        // Synchronous query of owned inapp purchases, run on whatever thread calls this method.
        List<Purchase> inappPurchasesList = cab.queryPurchases(SkuType.inapp.toString()).getPurchases();

        JSONArray purchaseJsonArray = new JSONArray();
        for (Purchase item: inappPurchasesList ) {
            purchaseJsonArray.put(GetPurchaseJson(item));
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msg", EvroBexAdapter.MSG_QUERY_PURCHASES_RESULT);
            // succeed is fixed at true and no item type is added. Inapp and subscription results
            // therefore arrive with the same msg and shape, and only the purchases array differs.
            jsonObject.put("succeed", true);
            jsonObject.put("purchases", purchaseJsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SendUnityMessage(jsonObject);
    }

    private static void runQuerySubsPurchases() {
        // Same steps as the inapp query, but for the subs item type.
        List<Purchase> subsPurchasesList = cab.queryPurchases(SkuType.subs.toString()).getPurchases();

        JSONArray purchaseJsonArray = new JSONArray();
        for (Purchase item: subsPurchasesList ) {
            purchaseJsonArray.put(GetPurchaseJson(item));
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msg", EvroBexAdapter.MSG_QUERY_PURCHASES_RESULT);
            jsonObject.put("succeed", true);
            jsonObject.put("purchases", purchaseJsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SendUnityMessage(jsonObject);
    }

    private static void handleSkuDetailsResponse(final int responseCode, List<SkuDetails> skuDetailsList) {
        // size() is read before the response code is checked, so the list must be non-null on
        // failure too.
        AptoLog("[SkuDetailsResponseListener] Received from Aptoide, skus count = " + skuDetailsList.size());
        JSONObject jsonObject = new JSONObject();
        if (responseCode == ResponseCode.OK.getValue()) {
            JSONArray skusJson = new JSONArray();
            for (SkuDetails skuDetails : skuDetailsList) {
                skusJson.put(GetSkuDetailsJson(skuDetails));
            }

            try {
                jsonObject.put("msg", EvroBexAdapter.MSG_PRODUCTS_GET_RESULT);
                jsonObject.put("succeed", true);
                jsonObject.put("responseCode", responseCode);
                jsonObject.put("products", skusJson);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // On failure only msg, succeed and responseCode are sent, with no products key.
            try {
                jsonObject.put("msg", EvroBexAdapter.MSG_PRODUCTS_GET_RESULT);
                jsonObject.put("succeed", false);
                jsonObject.put("responseCode", responseCode);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SendUnityMessage(jsonObject);
    }

    /**
     * Requests details for the given SKUs as inapp items. The answer arrives on the shared SKU
     * details listener, not as a return value.
     */
    private static void queryInappsSkus(List<String> skuInappList){
        SkuDetailsParams skuDetailsParams = new SkuDetailsParams();
        skuDetailsParams.setItemType(SkuType.inapp.toString());
        skuDetailsParams.setMoreItemSkus(skuInappList);

        cab.querySkuDetailsAsync(skuDetailsParams, skuDetailsResponseListener);
    }

    private static void querySubsSkus(List<String> skuSubsList){
        SkuDetailsParams skuDetailsParams = new SkuDetailsParams();
        skuDetailsParams.setItemType(SkuType.subs.toString());
        skuDetailsParams.setMoreItemSkus(skuSubsList);

        cab.querySkuDetailsAsync(skuDetailsParams, skuDetailsResponseListener);
    }

    public static void AptoLog(String message) {
        if (needLog) {
            message = "[Android] " + message;
            // Encoding to UTF-8 and decoding back gives the same text for well-formed strings, so
            // the log shows the message as passed in.
            Log.d(LOG_TAG, new String(message.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
        }
    }

    /**
     * Releases the client and drops the SKU lists. After this, getInappSkus returns null and
     * client calls fail until Initialize runs again.
     */
    public static void Dispose() {
        if (cab != null) {
            cab.endConnection();
            cab = null;
        }
        skuInappList = null;
        skuSubsList = null;
    }

    /**
     * Flattens a purchase into JSON with fixed keys. If a JSONException occurs, it is printed and
     * the partly filled object is still returned.
     */
    public static JSONObject GetPurchaseJson(Purchase purchase) {
        JSONObject json = new JSONObject();

        try {
            json.put("developerPayload", purchase.getDeveloperPayload());
            json.put("isAutoRenewing", purchase.isAutoRenewing());
            json.put("itemType", purchase.getItemType());
            json.put("orderId", purchase.getOrderId());
            json.put("originalJson", purchase.getOriginalJson());
            json.put("packageName", purchase.getPackageName());
            json.put("purchaseState", purchase.getPurchaseState());
            json.put("purchaseTime", purchase.getPurchaseTime());
            json.put("sku", purchase.getSku());
            json.put("token", purchase.getToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * These key names form the message format sent to Unity, so they must stay as written.
     * appPrice carries the value of getAppcPrice, and the AmountMicros fields follow the usual
     * micros convention, so a price of 1.99 appears as 1990000.
     */
    public static JSONObject GetSkuDetailsJson(SkuDetails skuDetails) {
        JSONObject json = new JSONObject();

        try {
            json.put("appPrice", skuDetails.getAppcPrice());
            json.put("appcPriceAmountMicros", skuDetails.getAppcPriceAmountMicros());
            json.put("appcPriceCurrencyCode", skuDetails.getAppcPriceCurrencyCode());
            json.put("description", skuDetails.getDescription());
            json.put("fiatPrice", skuDetails.getFiatPrice());
            json.put("fiatPriceAmountMicros", skuDetails.getFiatPriceAmountMicros());
            json.put("fiatPriceCurrencyCode", skuDetails.getFiatPriceCurrencyCode());
            json.put("itemType", skuDetails.getItemType());
            json.put("price", skuDetails.getPrice());
            json.put("priceAmountMicros", skuDetails.getPriceAmountMicros());
            json.put("priceCurrencyCode", skuDetails.getPriceCurrencyCode());
            json.put("sku", skuDetails.getSku());
            json.put("title", skuDetails.getTitle());
            json.put("type", skuDetails.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * The package lookup throws NameNotFoundException when the wallet is absent, which maps to
     * false. The method reads activity, which only Initialize sets, so it must be called after
     * Initialize.
     */
    public static boolean HasWallet() {
        final PackageManager pm = activity.getApplicationContext().getPackageManager();
        try {
            pm.getPackageInfo("com.evrobex.wallet", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public static void Initialize(String className, String pKey, String _apkInappSkus, String _apkSubsSkus, boolean isLogActive) {
        AptoLog("Apto Initialize: " + className);
        // Splits on semicolons, so "gems;coins" gives [gems, coins]. String.split drops trailing
        // empty parts, so "gems;coins;" gives the same list, and the copy into ArrayList makes the
        // list resizable.
        skuInappList = new ArrayList<>(Arrays.asList(_apkInappSkus.split(";")));
        skuSubsList = new ArrayList<>(Arrays.asList(_apkSubsSkus.split(";")));
        activity = UnityPlayer.currentActivity;
        unityClassName = className;
        needLog = isLogActive;
        publicKey = pKey;
        // Lists, activity and settings are set before the client is built and connected, because
        // the setup callback reads the inapp list as soon as the connection is up.
        cab = CatapultBillingEvroBexFactory.BuildEvrobexBilling(activity, publicKey, purchasesUpdatedListener);
        cab.startConnection(evroBexBillingStateListener);
    }

    public static boolean IsCabInitialized() { return isCabInitialized; }

    public static void ProductsStartConsume(final String purchaseTokens) {
        AptoLog("Products Start Consume " + purchaseTokens);
        // Each token gets its own consumeAsync call, so "t1;t2" yields two separate ConsumeResult
        // messages.
        List<String> purchaseTokenList = new ArrayList<>(Arrays.asList(purchaseTokens.split(";")));
        for (String token : purchaseTokenList) {
            cab.consumeAsync(token, consumeResponseListener);
        }
    }

    /**
     * Unlike requestInappSkus, this takes the SKU list straight from the caller. The item type is
     * always inapp, and the reply goes to the same shared listener.
     */
    public static void ProductsStartGet(String products) {
        AptoLog("Products Start Get: " + products);
        List<String> productList = new ArrayList<>(Arrays.asList(products.split(";")));

        final SkuDetailsParams skuDetailsParams = new SkuDetailsParams();
        skuDetailsParams.setItemType(SkuType.inapp.toString());
        skuDetailsParams.setMoreItemSkus(productList);

        cab.querySkuDetailsAsync(skuDetailsParams, skuDetailsResponseListener);
    }

    public static void ProductsStartPay(String product, final String payload) {

        AptoLog("Launching purchase flow.");
        String payloadSend = payload;
        final int responseCode;

        String productId = product;
        String itemType = SkuType.inapp.toString();
        String origin = "BDS";
        BillingFlowParams params = new BillingFlowParams(productId,itemType, null ,payloadSend , origin);
        // The launch result is kept in a final local so the Runnable can read it. This message
        // reports only the launch response code, while later purchase results are sent from
        // purchasesUpdatedListener as ProductsPayResult.
        responseCode = cab.launchBillingFlow(activity, params);
        // The LaunchBillingResult message is posted to the UI thread rather than sent from the
        // calling thread.
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("msg", EvroBexAdapter.getLaunchBillingResultMsg());
                            jsonObject.put("succeed", responseCode == ResponseCode.OK.getValue());
                            jsonObject.put("responseCode", responseCode);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SendUnityMessage(jsonObject);
                    }
                }
        );
    }

    /**
     * Same flow as ProductsStartPay but with the subs item type. It sends the same
     * LaunchBillingResult msg, so Unity cannot tell the two apart by msg.
     */
    public static void ProductsStartSubsPay(String product, final String payload) {

        AptoLog("Launching subs flow.");
        String payloadSend = payload;
        final int responseCode;

        String productId = product;
        String itemType = SkuType.subs.toString();
        String origin = "BDS";
        BillingFlowParams params = new BillingFlowParams(productId,itemType, null ,payloadSend , origin);
        responseCode = cab.launchBillingFlow(activity, params);
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("msg", EvroBexAdapter.getLaunchBillingResultMsg());
                            jsonObject.put("succeed", responseCode == ResponseCode.OK.getValue());
                            jsonObject.put("responseCode", responseCode);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SendUnityMessage(jsonObject);
                    }
                }
        );
    }

    public static void QueryPurchases() {
        // Runs the task on the common fork-join pool and returns at once, so the results reach
        // Unity only as messages.
        CompletableFuture.runAsync(new PurchaseQueryTask(2));
    }

    public static void QuerySubs() {
        CompletableFuture.runAsync(new PurchaseQueryTask(3));
    }

    /**
     * UnitySendMessage targets the object named by unityClassName and its OnMsgFromPlugin method.
     * Logging happens after the send, so it records a message already dispatched.
     */
    public static void SendUnityMessage(JSONObject jsonObject) {
        UnityPlayer.UnitySendMessage(unityClassName, "OnMsgFromPlugin", jsonObject.toString());
        AptoLog("======= SendUnityMessage =======: "+jsonObject);
    }

    /**
     * Public entry to the private subscription query, run on the caller's thread.
     */
    public static void querySubsPurchases() {
        EvroBexAdapter.runQuerySubsPurchases();
    }

    /**
     * Public entry to the SKU details handler, so code outside this class can feed SKU results
     * into the same ProductsGetResult message.
     */
    public static void onSkuDetailsReceived(int responseCode, List<SkuDetails> skuDetailsList) {
       EvroBexAdapter.handleSkuDetailsResponse(responseCode, skuDetailsList);
    }

    /**
     * Public entry to the private inapp query, run on the caller's thread.
     */
    public static void queryInappPurchases() {
        EvroBexAdapter.runQueryInappPurchases();
    }

    public static String getConnectionLostMsg() {
        return MSG_CONNECTION_LOST;
    }

    public static String getInitialResultMsg() { return MSG_INITIAL_RESULT; }
    public static String getLaunchBillingResultMsg() { return MSG_LAUNCH_BILLING_RESULT; }
    public static String getConsumeResultMsg() { return MSG_PRODUCTS_CONSUME_RESULT; }
    /**
     * Returns the live list rather than a copy, and null after Dispose.
     */
    public static List<String> getInappSkus() { return skuInappList; }

    /**
     * Within this class, only the billing state listener calls this.
     */
    public static void setCabInitialized(boolean isCabInitialized) { EvroBexAdapter.isCabInitialized = isCabInitialized; }

    public static void requestInappSkus(List<String> inappSkuList) { queryInappsSkus(inappSkuList); }

    public static String getPayResultMsg() {
        return MSG_PRODUCTS_PAY_RESULT;
    }
}
