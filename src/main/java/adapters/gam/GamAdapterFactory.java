/*
 * Connects the Google Mobile Ads SDK to the mediation layer. It maps each requested ad format to a
 * banner, rewarded or interstitial adapter, initializes the SDK and reports its version. It also
 * tells callers whether the SDK can be used. isConfigured requires both a non-empty application id
 * in the manifest metadata and that the SDK classes actually load. createAdapter returns null for
 * unmapped formats, so callers must handle a missing adapter. The constructor's priority and
 * version go straight to AdapterBase.
 */
package adapters.gam;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import adrequest.AdRequestContext;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import adsettings.AdSettings;

import mediation.AdInstance;
import mediation.AdLoadParams;

import adapters.AdapterBase;

import versioning.AdVersion;

public final class GamAdapterFactory extends AdapterBase {

    @Override
    public final AdInstance createAdapter(AdRequestContext request, AdLoadParams priceFloorParams, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdSettings adapterSettings) {
        // The banner size follows the format: plain Banner and Banner_320x50 share the standard
        // banner size, Banner_300x250 gets the medium rectangle and Banner_728x90 the leaderboard.
        switch (format) {
            case Banner:
            case Banner_320x50:
                return new GamBannerAdapter(request, priceFloorParams, format, adUnit, adapterSettings, AdSize.BANNER);
            case Banner_300x250:
                return new GamBannerAdapter(request, priceFloorParams, format, adUnit, adapterSettings, AdSize.MEDIUM_RECTANGLE);
            case Banner_728x90:
                return new GamBannerAdapter(request, priceFloorParams, format, adUnit, adapterSettings, AdSize.LEADERBOARD);
            case Rewarded:
            case RewardedStatic:
            case RewardedVideo:
                return new GamRewardedAdapter(request, priceFloorParams, format, adUnit, adapterSettings);
            case Interstitial:
            case InterstitialStatic:
            case InterstitialVideo:
                return new GamInterstitialAdapter(request, priceFloorParams, format, adUnit, adapterSettings);
            // Any format not listed above yields null rather than an exception.
            default:
                return null;
        }
    }

    @Override
    public final void initialize(Context context) {
        // No completion listener is passed, so this call gives the caller no signal when
        // initialization finishes.
        MobileAds.initialize(context);
    }

    @Override
    public final boolean isConfigured(Context context) {
        boolean hasApplicationId;
        try {
            // Without GET_META_DATA metaData is not filled in and the check below always fails.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle bundleMetaData = ai.metaData;
            if (bundleMetaData != null) {
                // A missing key and an empty string both count as unconfigured.
                hasApplicationId = !TextUtils.isEmpty(bundleMetaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
            } else {
                hasApplicationId = false;
            }
        } catch (Exception unused) {
            // Any failure reading package info, such as the package not being found, is treated as
            // unconfigured.
            hasApplicationId = false;
        }
        if (hasApplicationId) {
            // Probe that the Google Mobile Ads classes are actually present
            int sdkAvailable = 0;
            try {
                // Reading a static field forces the ad view class to load. If the SDK is absent,
                // that throws an Error, which only the Throwable catch handles.
                int probe = AdManagerAdView.b;
                sdkAvailable = 1;
            } catch (Throwable unused) {
            }
            if (sdkAvailable != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AdVersion getVersion() {
        // The SDK's major, minor and micro parts map one to one onto the mediation layer's
        // version.
        VersionInfo m = MobileAds.getVersion();
        return new AdVersion(m.getMajorVersion(), m.getMinorVersion(), m.getMicroVersion());
    }

    public GamAdapterFactory(int priority, AdVersion sdkVersionInfo) {
        super(priority, sdkVersionInfo);
    }
}
