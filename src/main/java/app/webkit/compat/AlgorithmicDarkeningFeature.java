/*
 * Decides whether algorithmic darkening can be used. Framework support needs API 33 or higher.
 * When the superclass reports support on a device below API 29, the installed WebView package must
 * also have a version name whose leading number is at least 105.
 */
package app.webkit.compat;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import app.webkit.WebViewUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends VersionedFeature {

    // Leading digits of the WebView version name.
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isFrameworkSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isSupported() {
        boolean supported = super.isSupported();
        if (supported) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Only releases below API 29 get the WebView version check. On API 29 and later, the
            // superclass result stands unchanged.
            if (sdkInt < 29) {
                // static read kept for class initialization
                int marker = WebViewUtils.marker;
                PackageInfo currentWebViewPackage;
                // API 26 added WebView.getCurrentWebViewPackage. Older releases use
                // WebViewUtils.loadWebViewPackage, and any reflection failure leaves the package
                // null, so the result becomes false.
                if (sdkInt >= 26) {
                    currentWebViewPackage = WebView.getCurrentWebViewPackage();
                } else {
                    currentWebViewPackage = null;
                    try {
                        currentWebViewPackage = WebViewUtils.loadWebViewPackage();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    }
                }
                if (currentWebViewPackage != null) {
                    // Example: "105.0.1" matches "105", which passes; "104.2" matches "104", which
                    // falls through to false. A name with no leading digits fails find() and is
                    // also false.
                    Matcher matcher = versionPattern.matcher(currentWebViewPackage.versionName);
                    if (matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(),
                            matcher.end())) >= 105) {
                        return true;
                    }
                }
                supported = false;
            }
        }
        return supported;
    }
}
