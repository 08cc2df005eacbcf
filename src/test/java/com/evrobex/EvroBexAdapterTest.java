/*
 * Drives EvroBexAdapter's static entry points as Unity would and reads its replies, which
 * UnityMessages captures as JSON strings sent to SDKLogic.OnMsgFromPlugin. Each test starts from
 * PayingUser.reset and a fresh MyFCMActivity, and ends with Dispose and closing the capture,
 * because the adapter and EvrobexBillingClient keep static state between tests. Replies come back
 * asynchronously, so the helpers poll: awaitMessages waits for a given count of one message kind,
 * and settledMessages lets work run briefly before a test checks that something did not happen.
 * Initialize triggers its own purchase and product queries, and later counts include them.
 */
package com.evrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.evrobex.sdk.billing.EvrobexBillingClient;
import com.evrobex.sdk.billing.PayingUser;
import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityMessages;

import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// Unity's calls on the billing bridge, answered by the billing stand-in, which is unpaid unless a
// test makes its user pay.
@RunWith(AndroidHost.class)
public class EvroBexAdapterTest {
    /**
     * Collects the messages that the adapter sends to Unity; a new one is made for each test and
     * closed in stopApp.
     */
    private UnityMessages unity;

    @Before
    public void startApp() {
        // Clears the checkout, catalogue, owned purchases and connections left by an earlier test,
        // so every test starts unpaid and empty.
        PayingUser.reset();
        unity = new UnityMessages();
        // Builds the game activity and moves it through create, start and resume before any
        // adapter call.
        Robolectric.buildActivity(MyFCMActivity.class).setup();
    }

    @After
    public void stopApp() {
        // Static adapter state survives between tests in the same JVM, so the connection is ended
        // here before the next test calls Initialize.
        EvroBexAdapter.Dispose();
        unity.close();
    }

    /**
     * Filters every message sent so far to SDKLogic.OnMsgFromPlugin by its msg field and keeps
     * them in send order; a string without valid JSON or a msg key makes this throw.
     */
    private List<JSONObject> messages(String msg) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (String message : unity.to("SDKLogic.OnMsgFromPlugin")) {
            JSONObject json = new JSONObject(message);
            if (json.getString("msg").equals(msg)) {
                found.add(json);
            }
        }
        return found;
    }

    /** Waits (the main looper run, other threads given time) until count messages of msg came. */
    private List<JSONObject> awaitMessages(String msg, int count) throws Exception {
        // At most 250 rounds with a 20 ms sleep each, about five seconds, before failing with
        // every message seen so far.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<JSONObject> found = messages(msg);
            if (found.size() >= count) {
                return found;
            }
            Thread.sleep(20);
        }
        fail("no " + count + " " + msg + " in " + unity.to("SDKLogic.OnMsgFromPlugin"));
        // fail throws, so this return is never reached.
        return null;
    }

    private JSONObject awaitMessage(String msg) throws Exception {
        return awaitMessages(msg, 1).get(0);
    }

    /**
     * For checking that a message never comes: five rounds of idling with a 40 ms sleep, about 200
     * ms, then a last idle before reading.
     */
    private List<JSONObject> settledMessages(String msg) throws Exception {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return messages(msg);
    }

    private void initialize() throws Exception {
        // The same call with an empty key, in failedSetupIsReportedAndQueriesNothing, fails setup.
        EvroBexAdapter.Initialize("SDKLogic", "public-key", "coins_100;coins_500", "vip_month", false);
        // The setup's own queries answer before the test goes on, so none of them lingers.
        awaitMessage("QueryPurchasesResult");
        awaitMessage("ProductsGetResult");
    }

    @Test
    public void initializeConnectsThenQueriesPurchasesAndInappProducts() throws Exception {
        EvroBexAdapter.Initialize("SDKLogic", "public-key", "coins_100;coins_500", "vip_month", false);

        JSONObject initial = awaitMessage("InitialResult");
        assertTrue(initial.getBoolean("succeed"));
        assertEquals(0, initial.getInt("responseCode"));
        assertTrue(EvroBexAdapter.IsCabInitialized());
        // The catalogue is empty after reset, so the setup's product query returns no products
        // even though two SKUs were asked for.
        assertEquals(0, awaitMessage("QueryPurchasesResult").getJSONArray("purchases").length());
        JSONObject products = awaitMessage("ProductsGetResult");
        assertTrue(products.getBoolean("succeed"));
        assertEquals(0, products.getJSONArray("products").length());
    }

    @Test
    public void failedSetupIsReportedAndQueriesNothing() throws Exception {
        EvroBexAdapter.Initialize("SDKLogic", "", "coins_100", "vip_month", false);

        JSONObject initial = awaitMessage("InitialResult");
        assertFalse(initial.getBoolean("succeed"));
        assertEquals(5, initial.getInt("responseCode"));
        assertFalse(EvroBexAdapter.IsCabInitialized());
        // After a failed setup, no purchase query reply comes within the settle window, and no
        // product reply comes either.
        assertTrue(settledMessages("QueryPurchasesResult").isEmpty());
        assertTrue(messages("ProductsGetResult").isEmpty());
    }

    @Test
    public void lostConnectionIsReportedAndClearsInitialized() throws Exception {
        initialize();

        // Simulates the billing service dropping; the adapter reports this to Unity and clears its
        // initialized flag.
        EvrobexBillingClient.serviceDisconnected();

        awaitMessage("ConnectionLost");
        assertFalse(EvroBexAdapter.IsCabInitialized());
    }

    @Test
    public void disposeEndsTheConnection() throws Exception {
        initialize();

        // After Dispose, the same disconnect must stay silent, so no ConnectionLost reaches Unity.
        EvroBexAdapter.Dispose();
        EvrobexBillingClient.serviceDisconnected();

        assertTrue(settledMessages("ConnectionLost").isEmpty());
    }

    @Test
    public void hasWalletFindsTheInstalledWalletApp() throws Exception {
        initialize();
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.evrobex.wallet";
        // Registers the wallet package with Robolectric's package manager, where HasWallet can
        // find it by package name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);

        assertTrue(EvroBexAdapter.HasWallet());
    }

    @Test
    public void hasWalletIsFalseWithoutTheWalletApp() throws Exception {
        initialize();

        assertFalse(EvroBexAdapter.HasWallet());
    }

    @Test
    public void productsStartGetSendsTheDetailsTheCatalogueHolds() throws Exception {
        // Adds one inapp SKU before initialize, so the setup's own product query already sees it.
        EvrobexBillingClient.addSku("inapp", "coins_100", "100 coins", "A pile of coins", "€0.99", 990000L, "EUR",
                "2.5", 2500000L, "APPC");
        initialize();

        EvroBexAdapter.ProductsStartGet("coins_100;coins_999");

        // Index 1 is this call's reply; index 0 is the reply from initialize.
        List<JSONObject> results = awaitMessages("ProductsGetResult", 2);
        JSONArray products = results.get(1).getJSONArray("products");
        // coins_999 is not in the catalogue and is left out, so one product comes back for the two
        // SKUs asked for.
        assertEquals(1, products.length());
        JSONObject product = products.getJSONObject(0);
        assertEquals("coins_100", product.getString("sku"));
        assertEquals("€0.99", product.getString("price"));
        assertEquals(2500000L, product.getLong("appcPriceAmountMicros"));
    }

    @Test
    public void launchedPurchasesEndUnpaid() throws Exception {
        initialize();

        // Without PayingUser.pays the checkout stays null, and both launches end unpaid.
        EvroBexAdapter.ProductsStartPay("coins_100", "payload-1");
        EvroBexAdapter.ProductsStartSubsPay("vip_month", "payload-2");

        // The launch itself succeeds; only the pay result shows that no payment was made.
        for (JSONObject launch : awaitMessages("LaunchBillingResult", 2)) {
            assertTrue(launch.getBoolean("succeed"));
        }
        for (JSONObject pay : awaitMessages("ProductsPayResult", 2)) {
            assertFalse(pay.getBoolean("succeed"));
            assertEquals(1, pay.getInt("responseCode"));
            assertEquals(0, pay.getJSONArray("purchases").length());
        }
    }

    @Test
    public void consumingUnknownTokensFailsOncePerToken() throws Exception {
        initialize();

        // The tokens are split on the semicolon and each is consumed on its own, with one reply
        // per token in the order given.
        EvroBexAdapter.ProductsStartConsume("t1;t2");

        List<JSONObject> results = awaitMessages("ProductsConsumeResult", 2);
        assertEquals("t1", results.get(0).getString("purchaseToken"));
        assertEquals("t2", results.get(1).getString("purchaseToken"));
        assertFalse(results.get(0).getBoolean("succeed"));
        assertFalse(results.get(1).getBoolean("succeed"));
    }

    @Test
    public void paidPurchaseIsReportedAndConsumed() throws Exception {
        // Sets a checkout that returns a purchase, so ProductsStartPay ends paid.
        PayingUser.pays();
        initialize();

        EvroBexAdapter.ProductsStartPay("coins_100", "payload-1");

        JSONObject pay = awaitMessage("ProductsPayResult");
        assertTrue(pay.getBoolean("succeed"));
        JSONObject purchase = pay.getJSONArray("purchases").getJSONObject(0);
        assertEquals("coins_100", purchase.getString("sku"));
        assertEquals("payload-1", purchase.getString("developerPayload"));
        // The token of the new purchase goes straight back to consume, which succeeds here, unlike
        // the unknown tokens above.
        EvroBexAdapter.ProductsStartConsume(purchase.getString("token"));
        assertTrue(awaitMessage("ProductsConsumeResult").getBoolean("succeed"));
    }

    @Test
    public void queryPurchasesAndQuerySubsSendOwnedPurchasesOfTheirType() throws Exception {
        PayingUser.pays();
        initialize();
        EvroBexAdapter.ProductsStartSubsPay("vip_month", "payload-2");
        // Waiting for the pay result makes sure the subscription exists before the queries run.
        awaitMessage("ProductsPayResult");

        EvroBexAdapter.QueryPurchases();
        // The owned subscription is absent from QueryPurchases' reply; index 1 comes after the
        // setup's reply.
        assertEquals(0, awaitMessages("QueryPurchasesResult", 2).get(1).getJSONArray("purchases").length());
        EvroBexAdapter.QuerySubs();
        // Index 2 is the QuerySubs reply, because both query kinds answer with the same message
        // name.
        JSONArray subs = awaitMessages("QueryPurchasesResult", 3).get(2).getJSONArray("purchases");
        assertEquals(1, subs.length());
        assertEquals("vip_month", subs.getJSONObject(0).getString("sku"));
    }
}
