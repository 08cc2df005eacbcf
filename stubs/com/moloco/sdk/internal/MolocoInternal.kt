// Stand-in for Moloco SDK internals (the ad SDK is not to be had here): its logger, which writes
// to Android's log, the ad factory that the init module binds, the app's package name for the init
// tracking API, and the brand colour of the native ad buttons.
package com.moloco.sdk.internal

import android.util.Log
import androidx.compose.ui.graphics.Color
import com.moloco.sdk.Init
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object MolocoLogger {
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun warn(tag: String, msg: String, exception: Throwable? = null) {
        Log.w(tag, msg, exception)
    }

    fun error(tag: String, msg: String, exception: Throwable? = null) {
        Log.e(tag, msg, exception)
    }
}

interface AdFactory

class AdFactoryImpl(val initResponse: Init.SDKInitResponse) : AdFactory

fun Scope.applicationPackageName(): String = androidContext().packageName

val molocoBlue = Color(0xFF0066FF)
