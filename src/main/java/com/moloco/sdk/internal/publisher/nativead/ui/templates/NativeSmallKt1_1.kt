/*
 * A singleton no-argument Function0 whose invoke does nothing when called.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

internal object `ComposableSingletons$NativeSmallKt$1$1` : Function0<Unit> {
    override operator fun invoke() {
    }
}
