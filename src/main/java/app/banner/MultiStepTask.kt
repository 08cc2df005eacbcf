package app.banner

import android.net.Uri
import android.view.InputEvent
import androidx.compose.foundation.interaction.FocusInteraction.Focus as StartEvent
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as EndEvent
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import app.frame.FrameStep
import app.media2.ContentHolder
import app.placement.PlacementImpl
import app.policy.FramePolicy
import app.snapshot.StateReader
import ad.process.MediaRequest
import compose.layout.DispatchLambda
import compose.layout.FrameTarget
import coroutines.ResultCallback
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.Channels
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * A suspend function value that runs one of six bodies picked by kind; each body reads its
 * arguments back from the untyped receiver, input and extra fields and casts them to the types it
 * needs.
 */
class MultiStepTask : suspend (Any?) -> Any?
{
	/**
	 * Fills all three argument fields, which is the form kinds 0, 1 and 3 need because their
	 * bodies read receiver, input and extra.
	 */
	constructor(receiver: Any?, input: Any?, extra: Any?, kind: Int)
	{
		this.kind = kind
		this.receiver = receiver
		this.input = input
		this.extra = extra
	}
	
	/**
	 * Leaves receiver and input null; of the bodies shown, only kinds 2 and 4 read nothing but
	 * extra, as the target File and the FrameTarget.
	 */
	constructor(extra: Any?, kind: Int)
	{
		this.kind = kind
		this.extra = extra
	}
	
	/**
	 * Fixes kind at 5, the body that swaps focus interactions held in the given state.
	 */
	constructor(state: MutableValue<StartEvent?>?, emitter: InteractionEmitter?)
	{
		kind = 5
		input = state
		extra = emitter
	}
	
	@JvmField
	val kind: Int
	
	/**
	 * The scope argument is cast only for kinds 2 and 4; any kind outside 0 to 4 runs the focus
	 * body.
	 */
	override suspend fun invoke(scope: Any?): Any?
	{
		when (kind)
		{
			0
			-> return invokeSuspend0()
			
			1
			-> return invokeSuspend1()
			
			2
			-> return invokeSuspend2(scope as ReaderScope)
			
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
		// getOrNull gives null on failure, so the failure branch passes on the fetch's own
		// exception, or a generic one if none is held.
		val file: File? = result.getOrNull()
		return if (file != null)
		{
			// The file is cached only when the cache holder currently has a value; the returned
			// Uri does not depend on it.
			request.cache.value?.store(file, extra)
			Result.success(Uri.fromFile(file))
		}
		else
		{
			Result.failure<Uri>(result.exceptionOrNull() ?: Exception("Unknown error"))
		}
	}
	
	private suspend fun invokeSuspend2(scope: ReaderScope): Any?
	{
		RandomAccessFile(extra as File, "rw").use { file ->
			val copied = scope.channel.copyTo(Channels.newOutputStream(file.channel), Long.MAX_VALUE)
			file.setLength(copied)
		}
		return Unit
	}
	
	private suspend fun invokeSuspend3(): Any?
	{
		val placement = receiver as PlacementImpl
		val loaded = placement.controller.call(placement.placementName, input as String)
		(extra as ResultCallback).invoke(loaded)
		return Unit
	}
	
	private suspend fun invokeSuspend4(scope: CoroutineScope): Any?
	{
		// A FloatRef lets FrameStep write a progress value that this loop reads after each frame;
		// starting at 1 means the first pass does not wait.
		val progress = Ref.FloatRef()
		progress.element = 1.0F
		while (true)
		{
			val step = FrameStep(10, extra as FrameTarget, progress, scope)
			// Stops before awaiting any frame when the context carries an infinite animation
			// policy; that break is the only way the loop reaches the null return.
			if (coroutineContext.get(InfiniteAnimationPolicy) != null)
			{
				FramePolicy.stop()
				break
			}
			withFrameNanos(step)
			// Once the progress drops to zero, wait on the observed flow before stepping again.
			if (progress.element == 0.0F)
			{
				snapshotFlow(StateReader(scope, 1)).first(DispatchLambda(2, null))
			}
		}
		return null
	}
	
	private suspend fun invokeSuspend5(): Any?
	{
		val emitter = extra as InteractionEmitter?
		val state = input as MutableValue<StartEvent?>
		// Ends the interaction still held in the state before a new one starts.
		val current = state.value
		if (current != null)
		{
			val end = EndEvent(current)
			if (emitter != null)
			{
				emitter.emit(end)
			}
			// Cleared even when there is no emitter, so the state alone records which interaction
			// is held.
			state.value = null
		}
		val start = StartEvent()
		if (emitter != null)
		{
			emitter.emit(start)
		}
		// Stored so that the next call can end this interaction first.
		state.value = start
		return Unit
	}
}
