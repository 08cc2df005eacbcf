/*
 * Holds seven small one-argument jobs, chosen by caseIndex, that each read their single input from
 * the input field. Two decode a bitmap from a stream and close it, and two read a stream as UTF-8
 * text, where only the last one closes it. Three test a value: true for any sharing command except
 * START, true when a recomposer state is ShutDown, and true for any response that is not an
 * AdErrorResponse. create and invoke build a fresh instance holding the argument and run
 * invokeSuspend at once, since no body suspends. Every throwable escaping a body is rethrown
 * unchanged through sneakyThrow.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.io.CloseableKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.image.AdErrorResponse;
import app.image.AdResponse2;

import kotlin.jvm.functions.Function2;

import kotlin.io.TextStreamsKt;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

// Several suspend lambdas merged into one class; caseIndex selects the body that runs.
public final class StreamDecodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 5 select their own bodies; any other value runs the last one, which create and
     * invoke rebuild with index 6.
     */
    public final int caseIndex;
	/**
	 * Set by create or invoke after construction; its runtime type must match what the selected
	 * case casts it to.
	 */
	public Object input;

	/**
	 * arity goes straight to SuspendLambda; every instance built in this class uses 2.
	 */
	public StreamDecodeCoroutine(int arity, Continuation completion, int caseIndex) {
		super(arity, completion);
		this.caseIndex = caseIndex;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// Only the argument is copied into the new instance; no other state carries over from this
		// one.
		return switch (this.caseIndex) {
			case 0: { 
					StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 0);
					obj.input = (Object) value;
					yield (Continuation) obj;
				}
			case 1: { 
					StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 1);
					obj.input = (Object) value;
					yield (Continuation) obj;
				}
			case 2: { 
					StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 2);
					obj.input = (Object) value;
					yield (Continuation) obj;
				}
			case 3: { 
					StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 3);
					obj.input = (Object) value;
					yield (Continuation) obj;
				}
			case 4: { 
					StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 4);
					obj.input = (Object) value;
					yield (Continuation) obj;
				}
			case 5: { 
					StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 5);
					obj.input = (Object) value;
					yield (Continuation) obj;
				}
			default: { 
					StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 6);
					obj.input = (Object) value;
					yield (Continuation) obj;
				}
		};
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		// Cases 2 to 4 go through create while the others build the instance inline; both routes
		// leave the new instance in the same state.
		return switch (this.caseIndex) {
			case 0 -> {
				StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 0);
				obj.input = (Object) value;
				yield ((Object) obj.invokeSuspend((Object) Unit.INSTANCE));
			}
			case 1 -> {
				StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 1);
				obj.input = (Object) value;
				yield ((Object) obj.invokeSuspend((Object) Unit.INSTANCE));
			}
			case 2 -> ((StreamDecodeCoroutine) create((Object) value, (Continuation) completion)).invokeSuspend((Object) Unit.INSTANCE);
			case 3 -> ((StreamDecodeCoroutine) create((Object) value, (Continuation) completion)).invokeSuspend((Object) Unit.INSTANCE);
			case 4 -> ((StreamDecodeCoroutine) create((Object) value, (Continuation) completion)).invokeSuspend((Object) Unit.INSTANCE);
			case 5 -> {
				StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 5);
				obj.input = (Object) value;
				yield ((Object) obj.invokeSuspend((Object) Unit.INSTANCE));
			}
			default -> {
				StreamDecodeCoroutine obj = new StreamDecodeCoroutine(2, (Continuation) completion, 6);
				obj.input = (Object) value;
				yield ((Object) obj.invokeSuspend((Object) Unit.INSTANCE));
			}
		};
	}

	@Override
	public final Object invokeSuspend(Object param) {
		try {
			return switch (this.caseIndex) {
				case 0 -> {
					ResultKt.throwOnFailure((Object) param);
					InputStream stream = (InputStream) this.input;
					Bitmap bitmap;
					try {
						// decodeStream returns null for data it cannot decode, so such input
						// yields null instead of throwing.
						bitmap = BitmapFactory.decodeStream((InputStream) stream);
					} catch (Throwable t) {
						// closeFinally closes the stream and attaches any close failure to t as a
						// suppressed exception, so the decode error is the one rethrown.
						CloseableKt.closeFinally(stream, t);
						throw t;
					}
					// On success the stream is closed with no cause, so a failure in close
					// propagates.
					CloseableKt.closeFinally(stream, null);
					yield (bitmap);
				}
				case 1 -> {
					ResultKt.throwOnFailure((Object) param);
					InputStream stream = (InputStream) this.input;
					Bitmap bitmap;
					try {
						bitmap = BitmapFactory.decodeStream((InputStream) stream);
					} catch (Throwable t) {
						CloseableKt.closeFinally(stream, t);
						throw t;
					}
					CloseableKt.closeFinally(stream, null);
					yield (bitmap);
				}
				case 2 -> {
					ResultKt.throwOnFailure((Object) param);
					kotlinx.coroutines.flow.SharingCommand state = (kotlinx.coroutines.flow.SharingCommand) this.input;
					// Any command other than START, including null, gives true.
					yield (state != kotlinx.coroutines.flow.SharingCommand.START);
				}
				case 3 -> {
					ResultKt.throwOnFailure((Object) param);
					androidx.compose.runtime.Recomposer.State state = (androidx.compose.runtime.Recomposer.State) this.input;
					yield (state == androidx.compose.runtime.Recomposer.State.ShutDown);
				}
				case 4 -> {
					ResultKt.throwOnFailure((Object) param);
					// A null input is not an AdErrorResponse, so it also gives true.
					yield (!(((AdResponse2) this.input) instanceof AdErrorResponse));
				}
				case 5 -> {
					ResultKt.throwOnFailure((Object) param);
					InputStream stream = (InputStream) this.input;
					// Reads to the end but leaves the stream open, so the caller keeps ownership
					// and must close it.
					yield (TextStreamsKt.readText(new InputStreamReader((InputStream) stream, StandardCharsets.UTF_8)));
				}
				default -> {
					ResultKt.throwOnFailure((Object) param);
					InputStream stream = (InputStream) this.input;
					String str;
					try {
						str = TextStreamsKt.readText(new InputStreamReader((InputStream) stream, StandardCharsets.UTF_8));
					} catch (Throwable t) {
						CloseableKt.closeFinally(stream, t);
						throw t;
					}
					// Closed directly instead of through closeFinally, so an exception from close
					// propagates even after a successful read.
					stream.close();
					yield (str);
				}
			};
		} catch (Throwable t) {
			// sneakyThrow never returns; the throw keyword is there only to give the compiler a
			// terminating statement.
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable, checked ones included, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
