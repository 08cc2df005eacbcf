/*
 * Connects the Google Mobile Ads SDK to the mediation layer. It maps each AdsFormat to a banner,
 * interstitial or rewarded ad instance, initializes the SDK and reports its version. isConfigured
 * decides whether this network can be used at all. It requires both a non-empty application id in
 * the manifest meta-data and a loadable AdManagerAdView class.
 */
package ads.gam.rewarded;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import adrequest.AdRequestContext;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import versioning.AdVersion;

import adapters.AdapterBase;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import adsettings.AdSettings;

import mediation.AdInstance;
import mediation.AdLoadParams;

public final class GoogleAdsAdapter extends AdapterBase {
   @Override
   public final AdInstance createAd(AdRequestContext requestContext, AdLoadParams loadParams, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdSettings settings) {
      // Banner and Banner_320x50 both map to AdSize.BANNER, which is 320x50. Banner_728x90 maps to
      // LEADERBOARD and Banner_300x250 to MEDIUM_RECTANGLE. The three interstitial formats share
      // one class, and so do the three rewarded formats.
      switch(format) {
      case Banner:
      case Banner_320x50:
         return new GamBannerAd(requestContext, loadParams, format, adUnit, settings, AdSize.BANNER);
      case Banner_728x90:
         return new GamBannerAd(requestContext, loadParams, format, adUnit, settings, AdSize.LEADERBOARD);
      case Banner_300x250:
         return new GamBannerAd(requestContext, loadParams, format, adUnit, settings, AdSize.MEDIUM_RECTANGLE);
      case Interstitial:
      case InterstitialStatic:
      case InterstitialVideo:
         return new GamInterstitialAd(requestContext, loadParams, format, adUnit, settings);
      case Rewarded:
      case RewardedStatic:
      case RewardedVideo:
         return new GamRewardedAd(requestContext, loadParams, format, adUnit, settings);
      default:
         // Any other format returns null, so callers must handle the case where no instance is
         // created.
         return null;
      }
   }

   @Override
   public final void initialize(Context context) {
      MobileAds.initialize(context);
   }

   // Configured when the manifest declares a GAM application id and the Ad Manager SDK is present.
   @Override
   public final boolean isConfigured(Context context) {
      boolean configured = true;
      boolean hasApplicationId;
      try {
         // Without GET_META_DATA metaData is null.
         BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
         if (metaData != null) {
            // A missing key and an empty string both count as no application id.
            hasApplicationId = !TextUtils.isEmpty(metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
         } else {
            hasApplicationId = false;
         }
      } catch (Exception e) {
         // Any lookup failure, such as PackageManager.NameNotFoundException, also counts as no
         // application id.
         hasApplicationId = false;
      }

      if (hasApplicationId) {
         int sdkAvailable = 0;
         try {
            // Reading a static field forces AdManagerAdView to be loaded. If the SDK classes are
            // absent, this throws an Error such as NoClassDefFoundError, not an Exception, which
            // is why the catch takes Throwable.
            int probe = AdManagerAdView.b;
            sdkAvailable = 1;
         } catch (Throwable e) {
         }

         if (sdkAvailable != 0) {
            return configured;
         }
      }

      return false;
   }

   @Override
   public final AdVersion getVersion() {
      VersionInfo version = MobileAds.getVersion();
      // Only the major, minor and micro parts of the SDK VersionInfo are copied.
      return new AdVersion(version.getMajorVersion(), version.getMinorVersion(), version.getMicroVersion());
   }

   public GoogleAdsAdapter(int id, AdVersion version) {
      super(id, version);
   }
}
