package app.banner

import android.net.Uri
import android.view.InputEvent
import androidx.compose.ui.platform.i1_2
import app.flow.FlowOps
import app.frame.FrameStep
import app.functions.ResultCallback
import app.interaction.EndEvent
import app.interaction.InteractionEmitter
import app.interaction.StartEvent
import app.media2.ContentHolder
import app.placement.PlacementImpl
import app.policy.FramePolicy
import app.snapshot.StateReader
import app.state.MutableValue
import app.state.StateSupport
import ad.process.MediaRequest
import compose.layout.DispatchLambda
import compose.layout.FrameTarget
import io.ktor.utils.io.f1_2
import io.ktor.utils.io.h
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several bodies chosen by kind: 0 to 4 each pick their own body, and any other value
 * runs invokeSuspend5.
 */
class MultiStepTask : suspend (Any?) -> Any?
{
	constructor(receiver: Any?, input: Any?, extra: Any?, kind: Int)
	{
		this.kind = kind
		this.receiver = receiver
		this.input = input
		this.extra = extra
	}
	
	/**
	 * Here receiver and input stay null.
	 */
	constructor(extra: Any?, kind: Int)
	{
		this.kind = kind
		this.extra = extra
	}
	
	constructor(state: MutableValue?, emitter: InteractionEmitter?)
	{
		kind = 5
		input = state
		extra = emitter
	}
	
	@JvmField
	val kind: Int
	
	override suspend fun invoke(scope: Any?): Any?
	{
		when (kind)
		{
			0
			-> return invokeSuspend0()
			
			1
			-> return invokeSuspend1()
			
			2
			-> return invokeSuspend2(scope as f1_2)
			
			3
			-> return invokeSuspend3()
			
			4
			-> return invokeSuspend4(scope as CoroutineScope)
			
			else
			-> return invokeSuspend5()
		}
	}
	
	@JvmField
	var receiver: Any? = null
	
	@JvmField
	var input: Any? = null
	
	@JvmField
	val extra: Any?
	
	private suspend fun invokeSuspend0(): Any?
	{
		(receiver as SuspendCall).registrar.register(input as Uri, extra as InputEvent?)
		return Unit
	}
	
	private suspend fun invokeSuspend1(): Any?
	{
		val request = receiver as MediaRequest
		val result = request.fetch(input as ContentHolder)
		val file: File? = result.getOrNull()
		return if (file != null)
		{
			// With no cache value, nothing is stored, but the result is still success.
			request.cache.value?.store(file, extra)
			Result.success(Uri.fromFile(file))
		}
		else
		{
			// Even with neither a file nor an exception, the caller still gets a failure.
			Result.failure<Uri>(result.exceptionOrNull() ?: Exception("Unknown error"))
		}
	}
	
	private suspend fun invokeSuspend2(scope: f1_2): Any?
	{
		RandomAccessFile(extra as File, "rw").use { file ->
			val copied = h(scope.b, file.channel, Long.MAX_VALUE)
			// Sets the file length to the value returned above, so any older bytes past that point
			// are cut off.
			file.setLength(copied)
		}
		return Unit
	}
	
	private suspend fun invokeSuspend3(): Any?
	{
		val placement = receiver as PlacementImpl
		val loaded = suspendCoroutineUninterceptedOrReturn<Any?> { placement.controller.call(placement.placementName, input as String, it) }
		(extra as ResultCallback).invoke(loaded)
		return Unit
	}
	
	private suspend fun invokeSuspend4(scope: CoroutineScope): Any?
	{
		val progress = d0_2()
		// Starts at 1.0F, so the flow wait below is skipped unless a frame leaves this at exactly
		// 0.0F.
		progress.b = 1.0F
		while (true)
		{
			val step = FrameStep(10, extra as FrameTarget, progress, scope)
			// This is the loop's only exit: FramePolicy.stop() runs, then the task returns null.
			if (coroutineContext.get(i1_2.b) != null)
			{
				FramePolicy.stop()
				break
			}
			StateSupport.frameClock(coroutineContext).withFrame(step)
			// Once the progress drops to zero, wait on the observed flow before stepping again.
			if (progress.b == 0.0F)
			{
				FlowOps.firstMatching(StateSupport.valueFlow(StateReader(scope, 1)), DispatchLambda(2, null))
			}
		}
		return null
	}
	
	private suspend fun invokeSuspend5(): Any?
	{
		val emitter = extra as InteractionEmitter?
		val state = input as MutableValue
		// Ends the interaction still held in the state before a new one starts.
		val current = state.getValue() as StartEvent?
		if (current != null)
		{
			val end = EndEvent(current)
			if (emitter != null)
			{
				emitter.emit(end)
			}
			state.setValue(null)
		}
		val start = StartEvent()
		if (emitter != null)
		{
			emitter.emit(start)
		}
		state.setValue(start)
		return Unit
	}
}
