/*
 * Runs one deferred call chosen by an integer code, unpacking up to three untyped arguments by
 * casting them to the types that code expects. The code and arguments are fixed when the object is
 * built, and run does the work later in whatever executor or handler receives it. Most codes
 * forward their arguments unchanged to a listener callback or a static helper, while codes 2 and 3
 * settle a future and code 23 builds a media player and starts its load. Arguments whose types do
 * not match the code fail with a cast exception when run executes, not at construction.
 */
package com.google.android.exoplayer2.drm

import app.coroutines.ResumableLambda
import imaging.ImageHolder
import coroutines.CoroutineLauncher
import player.PlayerListener
import player.PlayerController
import playback.Player
import exo.ExoPlayerWrapper
import mediaplayer.MediaPlayerImpl
import errors.AdError2
import logging.DebugLog
import cache.MediaCacheStore
import ad.process.MediaRequest

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.ImageView

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.helpshift.chat.HSChatFragment
import com.helpshift.chat.HSEventProxy
import com.helpshift.notification.HelpshiftNotificationResourceCacheManager
import com.helpshift.proactive.InAppViewManager
import com.helpshift.user.BaseUser
import com.helpshift.user.InternalUserLoginEventListener
import com.helpshift.user.UserManager
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Jq
import com.inmobi.media.Oj
import com.inmobi.media.Pm
import com.inmobi.media.Z3
import com.inmobi.media.an_2
import com.inmobi.media.el_2
import com.inmobi.media.hl_2
import com.inmobi.media.i1_2
import com.inmobi.media.ib
import com.inmobi.media.n1_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ironsource.sdk.controller.v_2
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.tiktok.appevents.TTAppEventLogger
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties
import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.downloader.l_2
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.s_2

import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

import org.json.JSONObject

/**
 * Runs one of several deferred calls, chosen by [type], with up to three arguments.
 */
class DispatchRunnable(
  val type: Int,
  val parameter1: Any?,
  val parameter2: Any?,
  val parameter3: Any?,
) : Runnable {

  /**
   * Each argument is cast only inside its own branch, so it is checked against the type the chosen
   * code needs. Casting null to a non-null type throws; code 13's third argument and code 24's
   * third argument are the exceptions, passing through as nullable.
   */
  override fun run() {
    when (type) {
      // Reports a DRM session manager error to one listener, tagged with the window index and
      // media period id held by the dispatcher.
      0 -> {
        val eventDispatcher = parameter1 as DrmSessionEventListener.EventDispatcher
        val listener = parameter2 as DrmSessionEventListener
        val exception = parameter3 as Exception
        listener.onDrmSessionManagerError(
          eventDispatcher.windowIndex,
          eventDispatcher.mediaPeriodId,
          exception,
        )
      }
      // Forwards a downstream format change together with the dispatcher's window index and period
      // id, so the listener can tell which media period it concerns.
      1 -> {
        val eventDispatcher = parameter1 as MediaSourceEventListener.EventDispatcher
        val listener = parameter2 as MediaSourceEventListener
        val mediaLoadData = parameter3 as MediaLoadData
        listener.onDownstreamFormatChanged(
          eventDispatcher.windowIndex,
          eventDispatcher.mediaPeriodId,
          mediaLoadData,
        )
      }
      // Completes output with the result of an asynchronous transform applied to the already
      // finished input future.
      2 -> {
        val input = parameter1 as ListenableFuture<Any?>
        val output = parameter2 as SettableFuture<Any?>
        val function = parameter3 as AsyncFunction<Any?, Any?>
        val sourceResult: Any?
        try {
          // getDone expects input to be finished. If it is not, it throws IllegalStateException,
          // which the RuntimeException branch below records on output.
          sourceResult = Futures.getDone(input)
        } catch (e: CancellationException) {
          // A cancelled input cancels output without interrupting it, and the transform is
          // skipped.
          output.cancel(false)
          return
        } catch (e: ExecutionException) {
          // The failure from input is unwrapped so that output carries the original cause. e
          // itself is used only when it has no cause.
          val cause = e.cause
          output.setException(cause ?: e)
          return
        } catch (e: RuntimeException) {
          output.setException(e)
          return
        } catch (e: Error) {
          // Errors are recorded on output too, instead of being thrown out of run.
          output.setException(e)
          return
        }
        val chained: ListenableFuture<Any?>
        try {
          // setFuture makes output follow the returned future, so output completes, fails or is
          // cancelled when that future does. An exception thrown by apply fails output instead.
          chained = function.apply(sourceResult)
          output.setFuture(chained)
        } catch (t: Throwable) {
          output.setException(t)
        }
      }
      3 -> {
        // Runs the task and then completes future with the preset value in parameter3. A future
        // already cancelled skips the task entirely, and a throw from the task fails the future.
        val future = parameter1 as SettableFuture<Any?>
        val runnable = parameter2 as Runnable
        try {
          // Cancellation is checked only once, before the task runs. If the future is cancelled
          // while the task runs, the later set has no effect on it.
          if (!future.isCancelled) {
            runnable.run()
            future.set(parameter3)
          }
        } catch (t: Throwable) {
          future.setException(t)
        }
      }
      // Notifies the video listener of a new input format, first through the one-argument callback
      // and then through the one that also takes the decoder reuse evaluation.
      4 -> {
        val eventDispatcher = parameter1 as VideoRendererEventListener.EventDispatcher
        val inputFormat = parameter2 as Format
        val decoderReuseEvaluation = parameter3 as DecoderReuseEvaluation
        val listener = eventDispatcher.listener
        Util.castNonNull(listener)
          .onVideoInputFormatChanged(inputFormat)
        val handler = Util.castNonNull(listener)
        handler.onVideoInputFormatChanged(inputFormat, decoderReuseEvaluation)
      }
      // Codes 5 through 22 each cast their arguments and hand them, in the same order, to a single
      // static helper. No result is kept, and any exception the helper throws leaves run.
      5 -> {
        val crashlyticsCore = parameter1 as CrashlyticsCore
        val t = parameter2 as Throwable
        val params = parameter3 as Map<String, String>
        CrashlyticsCore.i(crashlyticsCore, t, params)
      }
      6 -> {
        val fragment = parameter1 as HSChatFragment
        val script = parameter2 as String
        val callback = parameter3 as ValueCallback<String>
        HSChatFragment.c(fragment, script, callback)
      }
      7 -> {
        val eventProxy = parameter1 as HSEventProxy
        val event = parameter2 as Map<String?, Any?>
        val sessionId = parameter3 as String
        HSEventProxy.a(eventProxy, event, sessionId)
      }
      8 -> {
        val cacheManager = parameter1 as HelpshiftNotificationResourceCacheManager
        val localPath = parameter2 as String
        val remoteURL = parameter3 as HashMap<String?, String?>
        HelpshiftNotificationResourceCacheManager.a(cacheManager, localPath, remoteURL)
      }
      9 -> {
        val actions = parameter1 as JSONObject
        val inAppView = parameter2 as View
        val context = parameter3 as Context
        InAppViewManager.n(actions, inAppView, context)
      }
      10 -> {
        val loginListener = parameter1 as InternalUserLoginEventListener
        val oldUsername = parameter2 as String
        val event = parameter3 as Map<String?, Any?>
        InternalUserLoginEventListener.b(loginListener, oldUsername, event)
      }
      11 -> {
        val userManager = parameter1 as UserManager
        val oldUsername = parameter2 as String
        val baseUser = parameter3 as BaseUser
        UserManager.f(userManager, oldUsername, baseUser)
      }
      12 -> {
        val controller = parameter1 as v_2
        val context = parameter2 as Context
        val countDownLatch = parameter3 as CountDownLatch
        v_2.b(controller, context, countDownLatch)
      }
      13 -> {
        val wrapper = parameter1 as com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2
        val template = parameter2 as String
        // settings is passed without a cast, so any value, including null, reaches the helper.
        val settings = parameter3
        com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c(wrapper, template, settings)
      }
      14 -> {
        val manager = parameter1 as com.mbridge.msdk.config.manager.a_2
        val context = parameter2 as Context
        val appKey = parameter3 as String
        com.mbridge.msdk.config.manager.a_2.b(manager, context, appKey)
      }
      15 -> {
        val loadCallback = parameter1 as MolocoUnityLoadCallback
        val placementId = parameter2 as String
        val error = parameter3 as MolocoAdError.AdCreateError
        com.moloco.sdk.internal.unity_bridge.internal.a_2.a(loadCallback, placementId, error)
      }
      16 -> {
        val loadCallback = parameter1 as MolocoUnityLoadCallback
        val placementId = parameter2 as String
        val error = parameter3 as MolocoAdError
        com.moloco.sdk.internal.unity_bridge.internal.a_2.a.a(loadCallback, placementId, error)
      }
      17 -> {
        val p1 = parameter1 as String
        val p2 = parameter2 as JSONObject
        val p3 = parameter3 as JSONObject
        TTAppEventLogger.f(p1, p2, p3)
      }
      18 -> {
        val showListener = parameter1 as IUnityAdsShowListener
        val placementId = parameter2 as String
        val error = parameter3 as Throwable
        UnityAds.a(showListener, placementId, error)
      }
      19 -> {
        val listener = parameter1 as IUnityAdsLoadListener
        val placementId = parameter2 as String
        val error = parameter3 as Throwable
        UnityAds.c(listener, placementId, error)
      }
      20 -> {
        val initializationListener = parameter1 as IUnityAdsInitializationListener
        val error = parameter2 as UnityAds.UnityAdsInitializationError
        val message = parameter3 as String
        SdkProperties.a(initializationListener, error, message)
      }
      21 -> {
        val reason = parameter1 as Sdk.SDKError.Reason
        val message = parameter2 as String
        val sessionData = parameter3 as s_2
        AnalyticsClient.b(reason, message, sessionData)
      }
      22 -> {
        val downloader = parameter1 as com.vungle.ads.internal.downloader.i_2
        val request = parameter2 as l_2
        val downloadListener = parameter3 as com.vungle.ads.internal.downloader.e_2
        com.vungle.ads.internal.downloader.i_2.a(downloader, request, downloadListener)
      }
      23 -> {
        // Creates a player for controller, attaches it and starts loading request. Any failure
        // along the way is logged and reported to controller as an ad error instead of escaping
        // run.
        val controller = parameter1 as PlayerController
        val token = parameter2 as String
        val request = parameter3 as MediaRequest
        try {
            val factory = controller.context
            // Only the exact token "exo" selects the ExoPlayer wrapper; every other token falls
            // back to the MediaPlayer implementation.
            val player: Player = if (token == "exo") {
                DebugLog.log("PlayerFactory", "Create player (ExoPlayerImpl)", false)
                ExoPlayerWrapper(factory)
            } else {
                DebugLog.log("PlayerFactory", "Create player (MediaPlayerImpl)", false)
                MediaPlayerImpl(factory)
            }
            // The player gets its own PlayerListener bound to controller. The store path below
            // creates a second, separate instance for the load.
            player.listener = PlayerListener(controller)
            val surface = controller.surface
            // When the controller has no surface, the player's view is not attached here.
            surface?.attach(player.getView())
            // The player is assigned before either load path starts, so it is already in place on
            // the controller when loading begins.
            controller.player = player
            // config.useStore chooses between loading through the media cache store and handing
            // the request to the controller's own loader.
            if (controller.config.useStore) {
                // Load the request through the cache store on its coroutine scope.
                val mediaCacheStore = controller.mediaStore as MediaCacheStore
                val key = controller.key
                val listener = PlayerListener(controller)
                CoroutineLauncher.launch(
                    mediaCacheStore.scope,
                    null,
                    null,
                    ResumableLambda(mediaCacheStore, request, key, listener, null, 14),
                    3,
                )
            } else {
                // The request is stored on the controller first because start receives only the
                // controller, so the request has to be reachable through it.
                controller.pendingRequest = request
                controller.loader.start(controller)
            }
        } catch (e: Throwable) {
            DebugLog.error(e)
            // The throwable is wrapped in AdError2 and sent through the controller's error
            // callback. Errors are caught here as well as exceptions.
            controller.onError(AdError2(e))
        }
      }
      // Codes 24 to 28 forward to static helpers in the same way. Code 24's extras map may be null
      // and is passed as it is.
      24 -> {
        val adUnit = parameter1 as Pm
        val request = parameter2 as Oj
        val extras = parameter3 as MutableMap<String?, String?>?
        Pm.a(adUnit, request, extras)
      }
      25 -> {
        val service = parameter1 as n1_2
        val adUnit = parameter2 as Pm
        val status = parameter3 as InMobiAdRequestStatus
        // This is the same helper name as in code 24 with a different parameter list, so the cast
        // types pick the overload.
        Pm.a(service, adUnit, status)
      }
      26 -> {
        val container = parameter1 as Z3
        val viewGroup = parameter2 as ViewGroup
        val delegate = parameter3 as Jq
        Z3.a(container, viewGroup, delegate)
      }
      27 -> {
        val callback = parameter1 as InMobiUnifiedIdInterface
        val response = parameter2 as JSONObject
        val error = parameter3 as Error
        an_2.b(callback, response, error)
      }
      28 -> {
        val parent = parameter1 as hl_2
        val imageView = parameter2 as ImageView
        val holder = parameter3 as ImageHolder
        el_2.a(parent, imageView, holder)
      }
      else -> {
        // Any code not matched above, including negative values and values above 28, lands here. A
        // wrong code therefore fails only when its arguments do not cast to these types.
        val adsParent = parameter1 as ib
        val t = parameter2 as i1_2
        val context = parameter3 as Context
        ib.a(adsParent, t, context)
      }
    }
  }
}
