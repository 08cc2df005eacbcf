package app.controller

import kotlinx.coroutines.CoroutineName
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The SDK core's start-up: the native services that the page's script calls are registered in its
 * JS engine, and its task runner reports through its event bus.
 */
@RunWith(AndroidHost::class)
class ControllerComponentsImplTest {
    @Test
    fun startUpRegistersThePagesNativeServices() {
        val core = ControllerComponentsImpl(RuntimeEnvironment.getApplication(), "app-1")

        assertEquals("object,object,object", core.nativeBridge.evaluateScript("[typeof console, typeof HYPRNativeNetworkController, typeof HYPRCacheListener].join()"))
        assertEquals("DraraTixController", core.coroutineScope.coroutineContext[CoroutineName]!!.name)
        assertSame(core.eventBus, core.commandRunner.delegate)
    }
}
