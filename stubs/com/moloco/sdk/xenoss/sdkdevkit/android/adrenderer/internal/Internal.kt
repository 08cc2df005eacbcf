// Stand-in for ad renderer kit internals (the ad SDK is not to be had here): the handler that opens
// an ad's links, and the set-up that lets Compose run in a view of an activity that is no
// lifecycle owner (the view tree gets its own resumed lifecycle and saved state).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

interface ExternalLinkHandler {
    operator fun invoke(url: String)
}

fun applyVanillaActivityAndJetpackComposeCompatibility(view: View) {
    val owner = object : SavedStateRegistryOwner {
        val registry = LifecycleRegistry(this)
        val controller = SavedStateRegistryController.create(this)
        override val lifecycle: Lifecycle get() = registry
        override val savedStateRegistry: SavedStateRegistry get() = controller.savedStateRegistry
    }
    owner.controller.performRestore(null)
    owner.registry.currentState = Lifecycle.State.RESUMED
    view.setViewTreeLifecycleOwner(owner)
    view.setViewTreeSavedStateRegistryOwner(owner)
}
