package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Stand-in for the wallet app that OSP payment opens, which no host here runs: the wallet package
 * is installed in Robolectric's package manager with a pay activity for web links. Installed with
 * a result code and a transaction hash, it answers each payment started in it with them at once;
 * installed without, it leaves the answer to a run's {@code result} line, as a user who pays or
 * backs out. A run installs it with a line {@code launcher.Wallet install $context -1 "0x5e1f"}
 * before the game's payment.
 */
public final class Wallet extends Instrumentation.ActivityMonitor {
    private static final String WALLET = "com.evrobex.wallet";
    private static final ComponentName PAY = new ComponentName(WALLET, WALLET + ".PayActivity");

    private final Instrumentation.ActivityResult answer;

    private Wallet(int resultCode, String transactionHash) {
        answer = new Instrumentation.ActivityResult(resultCode,
                new Intent().putExtra("transaction_hash", transactionHash));
    }

    public static void install(Context context, int resultCode, String transactionHash) {
        install(context);
        ShadowInstrumentation.getInstrumentation().addMonitor(new Wallet(resultCode, transactionHash));
    }

    public static void install(Context context) {
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = WALLET;
        wallet.applicationInfo = new ApplicationInfo();
        wallet.applicationInfo.packageName = WALLET;
        shadowOf(context.getPackageManager()).installPackage(wallet);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(PAY);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addCategory(Intent.CATEGORY_BROWSABLE);
        links.addDataScheme("https");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(PAY, links);
    }

    /** Answers a start in the wallet, as its pay activity does when the user has paid or not. */
    @Override
    public Instrumentation.ActivityResult onStartActivity(Intent intent) {
        return WALLET.equals(intent.getPackage()) ? answer : null;
    }
}
