/*
 * Runs one unit of work from a staged plan, selected by kind. Kind 0 checks a plan's required keys
 * against the shared KeyRegistry and, if the check passes, dispatches three follow-up tasks in
 * sequence. Kinds 1, 2 and 3 each hand one step list of the same ExecutionPlan back to
 * TaskDispatcher.launch, which wraps each TaskStep in a kind-4 task. A kind-4 task runs a single
 * step by mapping its type to a TypedHolder call, a controller command or a form-listener call. A
 * plan therefore unfolds into nested dispatches that report back through ContinuationCallback
 * wrappers around the caller's callback.
 */
package coroutine.tasks;

import ad.internal.LogMessageSupplier;

import ads.form.AdFormListener;
import ads.form.ControllerHost;
import ads.form.PlaybackCommand;
import ads.form.VisibilityCommand;

import app.media.pipeline.TypedHolder;
import app.playback.CodecAdapterWrapper;
import app.subtitle.ControllerHolder;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import enums.EnumOrdinals;

import events.AdEventSource;

import io.bidmachine.DispatchingFunction0;

import java.util.Iterator;
import java.util.List;

import logging.Logger;

import sessions.AdSession;
import sessions.SessionScope;

import store.KeyRegistry;

import ad.process.ExecutionMode;
import ad.process.ExecutionPlan;
import ad.process.RequestKey;
import ad.process.ResultInfo;
import workflow.TaskStep;

public final class DispatchTask {

    /**
     * 0 is the plan gate, 1 to 3 are plan stages, and 4 or any other value takes the single-step
     * default branch.
     */
    public final int kind;
    public final TaskDispatcher dispatcher;
    public final RequestKey config;

    /**
     * Holds an ExecutionPlan for kinds 0 to 3 and a TaskStep for the default branch. execute casts
     * it by kind, so a mismatched kind throws ClassCastException.
     */
    public final Object payload;

    /**
     * Passed unchanged to every nested task and step call. It may be null; case 21 checks for that
     * before reading the first element.
     */
    public final List extras;

    /**
     * Builds a single-step task. kind is fixed at 4, so execute takes its default branch.
     */
    public DispatchTask(
            TaskDispatcher dispatcher,
            RequestKey config,
            TaskStep step,
            List data
    ) {

        this.kind = 4;
        this.dispatcher = dispatcher;
        this.config = config;
        this.payload = step;
        this.extras = data;
    }

    /**
     * Builds a plan task. kind picks the stage: 0 is the key gate, 1 runs second, 2 runs steps and
     * 3 runs fallback.
     */
    public DispatchTask(
            TaskDispatcher dispatcher,
            ExecutionPlan plan,
            RequestKey config,
            List data,
            int kind
    ) {

        this.kind = kind;
        this.dispatcher = dispatcher;
        this.payload = plan;
        this.config = config;
        this.extras = data;
    }

    /**
     * Signals completion through callback, either directly or through a ContinuationCallback that
     * wraps it with a code equal to the kind (4 for single steps).
     */
    public final void execute(CompletionCallback callback) {
        // Starts as Unit and is set to null only in ordinals 18 and 19. There it marks that no
        // listener took the continuation, so this method must invoke it.
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                TaskDispatcher dispatcher = this.dispatcher;
                ExecutionPlan plan = (ExecutionPlan) this.payload;
                RequestKey config = this.config;
                List data = this.extras;

                // These getClass() calls are null checks. A null plan, config, cache or key list
                // throws NullPointerException before any work starts.
                plan.getClass();
                config.getClass();
                KeyRegistry cache = dispatcher.cache;
                List first = plan.first;
                cache.getClass();
                first.getClass();

                // Proceeds when no keys are required or one of them is registered.
                boolean result;
                synchronized (cache.keys) {
                    // For example, with first = ["a", "b"] and only "b" in cache.keys, the loop
                    // sets result to true on "b" and stops. With neither key present, result stays
                    // false. An empty list passes at once.
                    if (first.isEmpty()) {
                        result = true;
                    } else {
                        result = false;

                        Iterator iterator = first.iterator();
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();

                            String id = (String) obj;
                            id.getClass();
                            boolean contains;
                            synchronized (cache.keys) {
                                // The literal "default" matches without a registry lookup. The
                                // nested lock is on the cache.keys monitor already held, and Java
                                // monitors are reentrant, so it does not block.
                                contains = id.equals("default") || cache.keys.contains(id);
                            }

                            if (contains) {
                                result = true;
                                break;
                            }
                        }
                    }
                }

                if (result) {
                    // When the gate passes, stages 1, 2 and 3 are dispatched as one sequence.
                    // Completion of the whole sequence goes through a ContinuationCallback tagged
                    // 0 that wraps callback.
                    ContinuationCallback continuation = new ContinuationCallback(callback, 0);
                    TaskDispatcher d = dispatcher;

                    dispatcher.dispatch(
                        ExecutionMode.Sequence,
                        CollectionsKt.listOf(
                            new DispatchTask[]{
                                new DispatchTask(d, plan, config, data, 1),
                                new DispatchTask(d, plan, config, data, 2),
                                new DispatchTask(d, plan, config, data, 3)
                            }
                        ),
                        continuation
                    );
                } else {
                    // A plan whose required keys are all missing is skipped, and the caller is
                    // signalled at once.
                    callback.onFinished();
                }

                return;
            }

            case 1: {
                TaskDispatcher dispatcher = this.dispatcher;
                ExecutionPlan plan = (ExecutionPlan) this.payload;
                RequestKey config = this.config;
                List data = this.extras;

                plan.getClass();
                config.getClass();

                // Stage 1 runs the plan's second list in parallel, regardless of plan.mode.
                dispatcher.launch(
                    plan.second,
                    ExecutionMode.Parallel,
                    config,
                    data,
                    new ContinuationCallback(callback, 1)
                );

                return;
            }

            case 2: {
                TaskDispatcher dispatcher = this.dispatcher;
                ExecutionPlan plan = (ExecutionPlan) this.payload;
                RequestKey config = this.config;
                List data = this.extras;

                plan.getClass();
                config.getClass();

                // Stage 2 is the only stage that uses the plan's own mode.
                dispatcher.launch(
                    plan.steps,
                    plan.mode,
                    config,
                    data,
                    new ContinuationCallback(callback, 2)
                );

                return;
            }

            case 3: {
                TaskDispatcher dispatcher = this.dispatcher;
                ExecutionPlan plan = (ExecutionPlan) this.payload;
                RequestKey config = this.config;
                List data = this.extras;

                plan.getClass();
                config.getClass();
                // Stage 3 runs the fallback list in parallel, also regardless of plan.mode.
                dispatcher.launch(
                    plan.fallback,
                    ExecutionMode.Parallel,
                    config,
                    data,
                    new ContinuationCallback(callback, 3)
                );

                return;
            }

            default: {
                TaskDispatcher dispatcher = this.dispatcher;
                RequestKey config = this.config;
                TaskStep item = (TaskStep) this.payload;
                List data = this.extras;

                config.getClass();
                item.getClass();

                // Each step carries a type, name, value and adapter. A branch reads only the
                // fields its action needs.
                TypedHolder holder = dispatcher.api;
                ContinuationCallback continuation = new ContinuationCallback(callback, 4);

                int kind = item.type;
                String name = item.name;
                String value = item.value;
                CodecAdapterWrapper adapter = item.extra;
                // This cast runs before the try, so a failure here propagates to the caller
                // instead of being logged.
                ControllerHolder bridge = (ControllerHolder) holder.controllerHolder;

                try {
                    // EnumOrdinals converts the step type to an ordinal, and each ordinal maps to
                    // one action. Most ordinals delegate to a TypedHolder method that is handed
                    // the continuation, so this method does not invoke it for them.
                    switch (EnumOrdinals.ordinal(kind)) {
                        case 0:
                            holder.runWithValue(kind, config, value, continuation);
                            return;

                        case 1:
                            holder.runWithValueAndData(kind, config, value, data, continuation);
                            return;

                        case 2:
                            holder.applyValueAndData(kind, config, value, data, continuation);
                            return;

                        case 3:
                            holder.applyAdapter(kind, config, adapter, continuation);
                            return;

                        case 4:
                            holder.runWithAdapter(kind, config, adapter, continuation);
                            return;

                        case 5:
                            holder.runWithNameAndData(kind, config, name, data, continuation);
                            return;

                        case 6:
                            holder.applyNameAndData(kind, config, name, data, continuation);
                            return;

                        case 7: {
                            holder.logStep(kind, config, new LogMessageSupplier(name, 14));

                            // If the holder has no bridge, this throws NullPointerException inside
                            // the try. The catch below then logs it and still invokes the
                            // continuation, so the chain advances.
                            bridge.getClass();

                            ControllerHost controller = (ControllerHost) bridge.controller;
                            AdSession session = controller.session;
                            BuildersKt.launch(
                                session.scope(),
                                session.schedulers.getComputationScheduler(),
                                CoroutineStart.DEFAULT,
                                new PlaybackCommand(controller, name, null, 2)
                            );
                            // The playback command is launched on the session's computation
                            // scheduler, and the continuation is invoked right after launch
                            // returns. The chain therefore does not wait for the command to
                            // finish.
                            continuation.invoke();
                            return;
                        }

                        case 8: {
                            holder.logStep(kind, config, new LogMessageSupplier(name, 16));

                            bridge.getClass();

                            ControllerHost controller = (ControllerHost) bridge.controller;
                            AdSession session = controller.session;

                            SessionScope scope = session.scope();
                            CoroutineDispatcher flow = session.schedulers.getComputationScheduler();
                            // Unlike the playback commands, the visibility command is given the
                            // continuation (as two of its arguments), and this branch does not
                            // invoke it itself.
                            VisibilityCommand command = new VisibilityCommand(
                                controller, name, continuation, null, adapter, continuation, 1
                            );

                            BuildersKt.launch(scope, flow, CoroutineStart.DEFAULT, command);
                            return;
                        }

                        case 9: {
                            holder.logStep(kind, config, new LogMessageSupplier(name, 7));

                            bridge.getClass();

                            ControllerHost controller = (ControllerHost) bridge.controller;
                            AdSession session = controller.session;

                            SessionScope scope = session.scope();
                            CoroutineDispatcher flow = session.schedulers.getComputationScheduler();
                            // Same as ordinal 8 except that the final argument is 0 instead of 1.
                            VisibilityCommand command = new VisibilityCommand(
                                controller,
                                name,
                                continuation,
                                null,
                                adapter,
                                continuation,
                                0
                            );
                            BuildersKt.launch(scope, flow, CoroutineStart.DEFAULT, command);
                            return;
                        }

                        case 10:
                            holder.submitNameAndData(kind, config, name, data, continuation);
                            return;

                        case 11:
                            holder.runWithNameAndValue(kind, config, name, value, continuation);
                            return;

                        case 12:
                            holder.applyNameAndValue(kind, config, name, value, continuation);
                            return;

                        case 13:
                            holder.runWithNameValueAndData(kind, config, name, value, data, continuation);
                            return;

                        case 14: {
                            holder.logStep(kind, config, new LogMessageSupplier(name, 20));

                            bridge.getClass();

                            ControllerHost controller = (ControllerHost) bridge.controller;
                            AdSession session = controller.session;
                            BuildersKt.launch(
                                session.scope(),
                                session.schedulers.getComputationScheduler(),
                                CoroutineStart.DEFAULT,
                                new PlaybackCommand(controller, name, null, 3)
                            );
                            // Same fire-and-continue pattern as ordinal 7, with PlaybackCommand
                            // argument 3.
                            continuation.invoke();
                            return;
                        }

                        case 15:
                            holder.submitNameAndValue(kind, config, name, value, continuation);
                            return;

                        case 16:
                            holder.applyValue(kind, config, value, continuation);
                            return;

                        case 17:
                            holder.submitValue(kind, config, value, continuation);
                            return;

                        case 18: {
                            holder.logStep(kind, config, null);

                            bridge.getClass();

                            AdFormListener listener = ((ControllerHost) bridge.controller).formListener;
                            // With a form listener, the continuation goes to onRequestSucceeded
                            // and is not invoked here. unit is nulled only when there is no
                            // listener, which makes the check below invoke the continuation so the
                            // chain still advances.
                            if (listener != null) {
                                listener.onRequestSucceeded(adapter, continuation);
                            } else {
                                unit = null;
                            }

                            if (unit == null) {
                                continuation.invoke();
                            }

                            return;
                        }

                        case 19: {
                            holder.logStep(kind, config, null);

                            bridge.getClass();

                            AdFormListener listener = ((ControllerHost) bridge.controller).formListener;
                            if (listener != null) {
                                // Same listener-or-continue pattern as ordinal 18, reporting
                                // failure through onRequestFailed.
                                listener.onRequestFailed(adapter, continuation);
                            } else {
                                unit = null;
                            }

                            if (unit == null) {
                                continuation.invoke();
                            }

                            return;
                        }

                        case 20:
                            // A permission-request step is not run inside a dispatched chain. It
                            // is only reported, when logging is enabled, and then skipped by
                            // invoking the continuation.
                            if (Logger.enabled) {

                                Logger.log(
                                    "Event",
                                    "RequestPermission task must not be executed with other tasks! Check integration!",
                                    true
                                );
                            }

                            continuation.invoke();
                            return;

                        case 21: {
                            Object object;

                            // The first element of data is used as the event source only if it is
                            // an AdEventSource. Null data, an empty list or any other type gives
                            // null.
                            if (data != null) {
                                object = CollectionsKt.firstOrNull(data);
                            } else {
                                object = null;
                            }

                            AdEventSource source = object instanceof AdEventSource ? (AdEventSource) object : null;

                            holder.logStep(kind, config, new DispatchingFunction0(source, 10));

                            // extractResult reads the result from the same data list. The listener
                            // is told only if one exists, but the continuation is invoked either
                            // way.
                            ResultInfo result = TypedHolder.extractResult(data);

                            bridge.getClass();

                            AdFormListener listener = ((ControllerHost) bridge.controller).formListener;
                            if (listener != null) {
                                listener.onAdResult(source, result);
                            }

                            continuation.invoke();
                            return;
                        }

                        case 22: {
                            holder.logStep(kind, config, new LogMessageSupplier(name, 13));

                            bridge.getClass();

                            ControllerHost controller = (ControllerHost) bridge.controller;
                            AdSession session = controller.session;
                            BuildersKt.launch(
                                session.scope(),
                                session.schedulers.getComputationScheduler(),
                                CoroutineStart.DEFAULT,
                                new PlaybackCommand(controller, name, null, 1)
                            );
                            // Same fire-and-continue pattern as ordinal 7, with PlaybackCommand
                            // argument 1.
                            continuation.invoke();
                            return;
                        }

                        case 23: {
                            holder.logStep(kind, config, new LogMessageSupplier(name, 12));

                            bridge.getClass();

                            ControllerHost controller = (ControllerHost) bridge.controller;
                            AdSession session = controller.session;
                            BuildersKt.launch(
                                session.scope(),
                                session.schedulers.getComputationScheduler(),
                                CoroutineStart.DEFAULT,
                                new PlaybackCommand(controller, name, null, 0)
                            );
                            // Same fire-and-continue pattern as ordinal 7, with PlaybackCommand
                            // argument 0.
                            continuation.invoke();
                            return;
                        }

                        case 24:
                            holder.runWithNameValueAndAdapter(kind, config, name, value, adapter, continuation);
                            return;

                        case 25:
                            holder.finishNameAndValue(kind, config, name, value, continuation);
                            return;

                        default:
                            return;
                    }
                } catch (Throwable error) {
                    // A failing step is logged and the chain goes on.
                    Logger.logError(error);

                    // An error thrown by the continuation itself is swallowed, so it does not
                    // escape execute either.
                    try {
                        continuation.invoke();
                    } catch (Throwable ignored) {
                    }

                    return;
                }
            }
        }
    }
}
