/*
 * Stands in for many small callbacks: each instance's kind b, set by its constructor, chooses in
 * every callback method which cast is applied to the target c and which static helper or listener
 * method receives it. Kind numbers are shared across methods, so within a method any kind not
 * named in a case falls to the default branch. A cast fails with ClassCastException if the type of
 * c does not match the branch taken.
 */
package com.google.firebase.crashlytics.internal;

import app.coroutines2.y_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.view.tree.c1_2;
import app.view.tree.ContentBuilder;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.TrackOutput;

import c5.f_2;

import cg.c0_2;
import cg.f0_2;
import cg.j0;
import cg.u0_2;

import com.chartboost.sdk.impl.dl_2;
import com.chartboost.sdk.impl.l_2;
import com.chartboost.sdk.view.FullscreenAdActivity;
import com.google.ads.mediation.bidmachine.BidMachineMediationAdapter;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.helpshift.notification.HSNotificationManager;
import com.helpshift.proactive.InAppNotificationViewCallback;
import com.inmobi.media.V1;
import com.mbridge.msdk.config.activity.backdispatcher.b_2;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import dh.d_2;

import app.webkit.compat.FeatureWrapper;

import io.bidmachine.BidTokenCallback;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import playback.DecoderStats;

import o.s_2;

import vg.b0_2;

/**
 * Shared callback implementation; {@link #b} selects which callback this instance acts as and
 * {@link #c} holds its target.
 */
public final class a_2
    implements Deferred.DeferredHandler,
        Continuation,
        InAppNotificationViewCallback,
        b_2,
        f.a_2,
        OnApplyWindowInsetsListener,
        OnSuccessListener,
        dl_2.b_2,
        f_2,
        d_2,
        BidTokenCallback,
        ListenerSet.Event,
        ActivityResultCallback {
  /**
   * Kind selector; the callback methods switch on it, while single-purpose methods such as
   * inAppViewed ignore it.
   */
  public final int b;
  /**
   * Set once by the constructor; each branch casts it to its own type.
   */
  public final Object c;

  /**
   * Only data is kept and the kind is fixed at 25, which invoke reads as a b0_2 and copies its a
   * into the listener's w; the other arguments are not stored.
   */
  public a_2(stats.EventTime owner, vg.w_2 source, b0_2 data, IOException error, boolean flag) {
    b = 25;
    this.c = data;
  }

  /**
   * The owner argument is not stored.
   */
  public a_2(stats.EventTime owner, Object target, int kind) {
    this.b = kind;
    this.c = target;
  }

  public a_2(Object target, int kind) {
    this.b = kind;
    this.c = target;
  }

  /**
   * Kind 7 forwards to VCCpt.i; every other kind treats c as an l_2 for FullscreenAdActivity.a.
   */
  @Override
  public void a() {
    switch (b) {
      case 7:
      {
        VCCpt vCCpt = (VCCpt) c;
        VCCpt.i(vCCpt);
        break;
      }
      default:
      {
        l_2 target = (l_2) c;
        FullscreenAdActivity.a(target);
        break;
      }
    }
  }

  /**
   * c must be a y_2 whose field c holds the TrackOutput array that CeaUtil.consume writes caption
   * samples to at the given time.
   */
  @Override
  public void b(long value, ParsableByteArray output) {
    CeaUtil.consume(value, output, (TrackOutput[]) ((y_2) c).c);
  }

  /**
   * Turns IME-provided content into a ClipData and hands it to c1_2.k with the s_2 owner; returns
   * false when the permission request fails, otherwise true exactly when k returns null.
   */
  public boolean c(FeatureWrapper content, int flags, Bundle bundle) {
    s_2 owner = (s_2) c;
    final int sdk = Build.VERSION.SDK_INT;
    ContentBuilder builder;

    // Only on API 25 and up with flag bit 1 set is permission requested and the content info
    // object added to the extras.
    if ((sdk >= 25) && (flags & 1) != 0) {
      try {
        ((h3.f_2) content.delegate).u();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", e);
        return false;
      }
      Parcelable parcelable = (Parcelable) ((h3.f_2) content.delegate).n();
      // A non-null bundle is copied so the caller's extras are not changed; a null one becomes a
      // fresh Bundle.
      if (bundle == null) {
        bundle = new Bundle();
      } else {
        bundle = new Bundle(bundle);
      }
      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
    }

    final h3.f_2 info = (h3.f_2) content.delegate;
    // The clip carries the content description and one item built from t().
    final ClipData clip = new ClipData(info.getDescription(),
        new ClipData.Item(info.t()));

    // API 31 and up uses the FeatureWrapper builder; older levels set the same clip and source
    // value 2 on the fields directly.
    if (sdk >= 31) {
      builder = new FeatureWrapper(clip, 2);
    } else {
      c3.d_2 legacyBuilder = new c3.d_2(0);
      builder = legacyBuilder;
      legacyBuilder.c = clip;
      legacyBuilder.d = 2;
    }

    // Link URI and extras, null or not, are set on whichever builder was chosen.
    builder.setLinkUri(info.M());
    builder.setExtras(bundle);

    return c1_2.k(owner, builder.build()) == null;
  }

  /**
   * Kind 0 hands the provider to the native component proxy; any other kind treats c as a remote
   * config listener.
   */
  @Override
  public void handle(Provider provider) {
    switch (b) {
      case 0:
      {
        final CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) c;
        CrashlyticsNativeComponentDeferredProxy.b(proxy, provider);
        break;
      }
      default:
      {
        final CrashlyticsRemoteConfigListener listener = (CrashlyticsRemoteConfigListener) c;
        RemoteConfigDeferredProxy.a(listener, provider);
      }
    }
  }

  @Override
  public void inAppViewed() {
    HSNotificationManager hSNotificationManager = (HSNotificationManager) c;
    HSNotificationManager.i(hSNotificationManager);
  }

  /**
   * Kinds 19 to 23 pass the target, or for 22 the field P of its b, to a j0 listener method; 25,
   * 26 and the default write into a kg.j listener.
   */
  @Override
  public void invoke(Object listener) {
    switch (b) {
      case 19:
      {
        final cg.a0_2 obj = (cg.a0_2) c;
        ((j0) listener).l(obj);
        break;
      }
      case 20:
      {
        final u0_2 obj = (u0_2) c;
        ((j0) listener).t(obj);
        break;
      }
      case 21:
      {
        final eg.c_2 obj = (eg.c_2) c;
        ((j0) listener).q(obj);
        break;
      }
      case 22:{
        final jg.t_2 source = (jg.t_2) c;
        ((j0) listener).l(source.b.P);
        break;
      }
      case 23:
      {
        final c0_2 obj = (c0_2) c;
        ((j0) listener).c(obj);
        break;
      }
      case 25:{
        final b0_2 obj = (b0_2) c;
        kg.j obj2 = (kg.j) (kg.b_2) listener;
        // getClass throws NullPointerException here if the listener is null.
        obj2.getClass();
        obj2.w = obj.a;
        break;
      }
      case 26:{
        final DecoderStats counters = (DecoderStats) c;
        kg.j obj = (kg.j) (kg.b_2) listener;
        // Counts add up across calls instead of being replaced; for example y = 3 and h = 2 give y
        // = 5.
        obj.y += counters.h;
        obj.z += counters.f;
        break;
      }
      default:
      {
        final f0_2 obj = (f0_2) c;
        ((kg.j) (kg.b_2) listener).o = obj;
      }
    }
  }

  /**
   * Kind 8 forwards to the MRAID activity; any other kind treats c as a VastActivity.
   */
  @Override
  public void onActivityResult(Object result) {
    switch (b) {
      case 8:
      {
        final MraidActivity mraidActivity = (MraidActivity) c;
        final ActivityResult activityResult = (ActivityResult) result;
        MraidActivity.a(mraidActivity, activityResult);
        break;
      }
      default:
      {
        final VastActivity vastActivity = (VastActivity) c;
        final ActivityResult activityResult = (ActivityResult) result;
        VastActivity.a(vastActivity, activityResult);
      }
    }
  }

  /**
   * Kind 10 uses the web view container's handler and other kinds use the fullscreen activity's;
   * the returned insets come from that helper.
   */
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    switch (b) {
      case 10:
      {
        final AndroidWebViewContainer container = (AndroidWebViewContainer) c;
        return AndroidWebViewContainer.b(container, view, insets);
      }
      default:
      {
        final FullscreenAdActivity fullscreenAdActivity = (FullscreenAdActivity) c;
        return FullscreenAdActivity.a(fullscreenAdActivity, view, insets);
      }
    }
  }

  @Override
  public void onCollected(String token) {
    SignalCallbacks callbacks = (SignalCallbacks) c;
    BidMachineMediationAdapter.Companion companion = BidMachineMediationAdapter.Companion;

    // A null token throws NullPointerException here, so onSuccess is never called with null.
    token.getClass();
    callbacks.onSuccess(token);
  }

  /**
   * Kinds 11 and 14 pass the raw result on; the default branch casts it to AppSetIdInfo.
   */
  @Override
  public void onSuccess(Object result) {
    switch (b) {
      case 11:
      {
        ba.f0_2 target = (ba.f0_2) c;
        AndroidAppSetIdDataSource.a(target, result);
        break;
      }
      case 14: {
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y_2 target = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y_2) c;
        V1.a(target, result);
        break;
      }
      default:
      {
        final com.vungle.ads.internal.platform.c_2 provider = (com.vungle.ads.internal.platform.c_2) c;
        com.vungle.ads.internal.platform.c_2.a(provider, (AppSetIdInfo) result);
      }
    }
  }

  /**
   * The continuation's result is whatever the chosen helper returns for the task: kind 2 uses the
   * reporting coordinator, 3 a latch, 4 a Runnable, and others a SuccessContinuation.
   */
  @Override
  public Object then(Task task) {
    switch (b) {
      case 2:
      {
        final SessionReportingCoordinator sessionReportingCoordinator = (SessionReportingCoordinator) c;
        return SessionReportingCoordinator.b(sessionReportingCoordinator, task);
      }
      case 3:
      {
        final CountDownLatch countDownLatch = (CountDownLatch) c;
        return Utils.a(countDownLatch, task);
      }
      case 4:{
        final Runnable runnable = (Runnable) c;
        return CrashlyticsWorker.d(runnable, task);
      }
      default:
      {
        final SuccessContinuation successContinuation = (SuccessContinuation) c;
        return CrashlyticsWorker.e(successContinuation, task);
      }
    }
  }

  @Override
  public long timeUsToTargetTime(long timeUs) {
    switch (b) {
      case 16:
      {
        FlacStreamMetadata source = (FlacStreamMetadata) c;
        // Microseconds times sampleRate per second; for example, 2,500,000 at sampleRate = 48,000
        // gives 120,000. The product must fit in a long, and 0 and totalSamples - 1 are passed as
        // bounds.
        return j4.u_2.i(timeUs * source.sampleRate / 1000000L, 0L, source.totalSamples - 1L);
      }
      default:
      {
        FlacStreamMetadata source = (FlacStreamMetadata) c;
        // Same product and bounds as kind 16, but passed to fg.a0_2.i.
        return fg.a0_2.i(timeUs * source.sampleRate / 1_000_000L, 0L, source.totalSamples - 1L);
      }
    }
  }
}
