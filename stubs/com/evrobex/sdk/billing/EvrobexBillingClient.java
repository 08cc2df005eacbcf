// Stand-in for the wallet billing SDK's client, which no registry here serves. It answers unpaid:
// setup succeeds (given a public key), no purchase is owned, a launched purchase ends unpaid (the
// user did not pay), SKU details come only for SKUs in the catalogue (empty unless a run or a test
// fills it with addSku) and consuming a token that no owned purchase has fails. Answers reach the
// listeners on the main thread, as from a bound service.
package com.evrobex.sdk.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.evrobex.sdk.billing.helpers.WalletUtils;
import com.evrobex.sdk.billing.listeners.ConsumeResponseListener;
import com.evrobex.sdk.billing.listeners.EvroBexBillingStateListener;
import com.evrobex.sdk.billing.listeners.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EvrobexBillingClient {

    /** The wallet user's answer to a purchase flow: the purchase made, or null when unpaid. */
    interface Checkout {
        Purchase pay(Activity activity, BillingFlowParams params);
    }

    // No one pays here; only code among the tests puts in a checkout that does.
    static Checkout checkout;

    static final Map<String, SkuDetails> catalogue = new LinkedHashMap<>();

    static final List<Purchase> owned = new ArrayList<>();

    static final List<EvrobexBillingClient> connected = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String publicKey;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private EvroBexBillingStateListener stateListener;

    public EvrobexBillingClient(Activity activity, String publicKey, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.publicKey = publicKey;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        WalletUtils.context = activity.getApplicationContext();
    }

    /** Puts a SKU into the wallet's catalogue; its fiat price is also its plain price. */
    public static void addSku(String itemType, String sku, String title, String description, String fiatPrice,
                              long fiatPriceAmountMicros, String fiatPriceCurrencyCode, String appcPrice,
                              long appcPriceAmountMicros, String appcPriceCurrencyCode) {
        synchronized (catalogue) {
            catalogue.put(itemType + "/" + sku, new SkuDetails(itemType, sku, title, description, fiatPrice,
                    fiatPriceAmountMicros, fiatPriceCurrencyCode, appcPrice, appcPriceAmountMicros,
                    appcPriceCurrencyCode));
        }
    }

    /** The wallet's billing service goes away: every connected client tells its listener. */
    public static void serviceDisconnected() {
        List<EvrobexBillingClient> lost;
        synchronized (connected) {
            lost = new ArrayList<>(connected);
            connected.clear();
        }
        for (EvrobexBillingClient client : lost) {
            final EvroBexBillingStateListener listener = client.stateListener;
            client.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onBillingServiceDisconnected();
                }
            });
        }
    }

    public void startConnection(final EvroBexBillingStateListener listener) {
        stateListener = listener;
        // The service checks purchases with the app's public key and takes no client without one.
        final int responseCode = publicKey == null || publicKey.isEmpty()
                ? ResponseCode.DEVELOPER_ERROR.getValue() : ResponseCode.OK.getValue();
        if (responseCode == ResponseCode.OK.getValue()) {
            synchronized (connected) {
                connected.add(this);
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(responseCode);
            }
        });
    }

    public void endConnection() {
        synchronized (connected) {
            connected.remove(this);
        }
    }

    public PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.getItemType().equals(skuType)) {
                    purchases.add(purchase);
                }
            }
        }
        return new PurchasesResult(purchases);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> found = new ArrayList<>();
        synchronized (catalogue) {
            for (String sku : params.getMoreItemSkus()) {
                SkuDetails details = catalogue.get(params.getItemType() + "/" + sku);
                if (details != null) {
                    found.add(details);
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(ResponseCode.OK.getValue(), found);
            }
        });
    }

    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener listener) {
        int code = ResponseCode.ITEM_NOT_OWNED.getValue();
        synchronized (owned) {
            for (Iterator<Purchase> it = owned.iterator(); it.hasNext(); ) {
                if (it.next().getToken().equals(purchaseToken)) {
                    it.remove();
                    code = ResponseCode.OK.getValue();
                    break;
                }
            }
        }
        final int responseCode = code;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(responseCode, purchaseToken);
            }
        });
    }

    /** Opens the wallet's purchase flow; its end comes to the purchases-updated listener. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        Checkout current = checkout;
        final Purchase purchase = current == null ? null : current.pay(activity, params);
        final List<Purchase> purchases = new ArrayList<>();
        if (purchase != null) {
            synchronized (owned) {
                owned.add(purchase);
            }
            purchases.add(purchase);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(purchase != null
                        ? ResponseCode.OK.getValue() : ResponseCode.USER_CANCELED.getValue(), purchases);
            }
        });
        return ResponseCode.OK.getValue();
    }
}
