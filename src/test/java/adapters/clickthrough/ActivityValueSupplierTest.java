/*
 * Checks which of the browser activity's fields ActivityValueSupplier returns for each integer
 * variant.
 */
package adapters.clickthrough;

import static org.junit.Assert.assertSame;

import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AndroidHost.class)
public class ActivityValueSupplierTest {

    @Test
    public void eachVariantReadsItsOwnPartOfTheBrowser() {
        // The activity is built but not created; only its fields are set.
        EmbeddedBrowserActivity browser = Robolectric.buildActivity(EmbeddedBrowserActivity.class).get();
        browser.a = "a";
        browser.b = "b";
        browser.c = "c";

        assertSame("b", new ActivityValueSupplier(browser, 0).invoke());
        assertSame("a", new ActivityValueSupplier(browser, 1).invoke());
        assertSame("c", new ActivityValueSupplier(browser, 2).invoke());
        // Variant -1 returns the same object as variant 2.
        assertSame("c", new ActivityValueSupplier(browser, -1).invoke());
    }
}
