/*
 * Runs the OSP payment flow from the game activity: OspActivity.start issues an intent, which is
 * captured and used to build OspActivity itself. When a wallet resolves the payment URL,
 * OspActivity starts it for a result, and the outcome is sent to Unity's
 * NativeMsgRx.OnPurchaseFinished as JSON with product, resultCode and transactionHash. The tests
 * cover a paid result, no wallet installed, and a result with no data.
 */
package com.evrobex.osp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityMessages;

import launcher.AndroidHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AndroidHost.class)
public class OspActivityTest {
    /**
     * The product query parameter, gems_100, is what each reply reports as its product.
     */
    private static final String URL = "https://osp.example.com/pay?product=gems_100&price=1.99";

    private final UnityMessages unity = new UnityMessages();

    @After
    public void tearDown() {
        unity.close();
    }

    /**
     * Makes the package manager resolve a VIEW intent on URL to the wallet's activity; without
     * this, nothing resolves the payment URL.
     */
    private static void installWallet() {
        ResolveInfo wallet = new ResolveInfo();
        wallet.activityInfo = new ActivityInfo();
        wallet.activityInfo.packageName = "com.evrobex.wallet";
        wallet.activityInfo.name = "com.evrobex.wallet.PayActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)), wallet);
    }

    /** Unity's call, then the activity that its intent starts. */
    private static OspActivity startPayment() {
        Activity game = Robolectric.buildActivity(MyFCMActivity.class).setup().get();
        OspActivity.start(game, URL);
        // Takes the intent that start issued, so OspActivity is built with exactly the data and
        // extras it set.
        Intent started = shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(OspActivity.class, started).setup().get();
    }

    private JSONObject finished() throws Exception {
        // Blocks until Unity receives the purchase-finished message, then parses it.
        return new JSONObject(unity.await("NativeMsgRx.OnPurchaseFinished"));
    }

    @Test
    public void walletPaymentResultReachesUnity() throws Exception {
        installWallet();
        OspActivity osp = startPayment();

        Intent pay = shadowOf(osp).getNextStartedActivityForResult().intent;
        assertEquals("com.evrobex.wallet", pay.getPackage());
        assertEquals(URL, pay.getDataString());
        // Feeds back a successful result with a transaction hash extra.
        shadowOf(osp).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("transaction_hash", "0x5e1f"));

        JSONObject result = finished();
        assertEquals("gems_100", result.getString("product"));
        assertEquals(Activity.RESULT_OK, result.getInt("resultCode"));
        assertEquals("0x5e1f", result.getString("transactionHash"));
    }

    @Test
    public void withoutWalletOrStoreTheAppIsNotInstalled() throws Exception {
        startPayment();

        JSONObject result = finished();
        assertEquals("gems_100", result.getString("product"));
        // Nothing resolves the URL here, so the activity reports code 101 and no hash.
        assertEquals(101, result.getInt("resultCode"));
        // The hash is the text null, not a missing key.
        assertEquals("null", result.getString("transactionHash"));
    }

    @Test
    public void resultWithoutDataIsReportedAsDenied() throws Exception {
        installWallet();
        OspActivity osp = startPayment();

        Intent pay = shadowOf(osp).getNextStartedActivityForResult().intent;
        // A canceled result with null data gives 102, even though the wallet was found.
        shadowOf(osp).receiveResult(pay, Activity.RESULT_CANCELED, null);

        JSONObject result = finished();
        assertEquals(102, result.getInt("resultCode"));
        assertEquals("null", result.getString("transactionHash"));
    }
}
