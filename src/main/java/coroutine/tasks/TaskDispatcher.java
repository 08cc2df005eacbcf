/*
 * Turns execution plans and task steps into DispatchTask lists and runs them as coroutines in the
 * shared scope. runAll wraps each plan in a kind-0 task and dispatches them in sequence. launch
 * wraps each TaskStep in a kind-4 task and dispatches them in the requested mode. dispatch hands
 * the list, mode and completion callback to a DispatchBlock launched on the IO scheduler. runTask
 * instead launches a MeasurementAction on the computation scheduler. DispatchTask calls back into
 * launch and dispatch, so one plan produces nested dispatches.
 */
package coroutine.tasks;

import ads.form.MeasurementAction;

import androidx.compose.ui.platform.DispatchBlock;

import app.media.pipeline.TypedHolder;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.banner.SchedulerProvider;

import sessions.SessionScope;

import store.KeyRegistry;

import ad.process.ExecutionMode;
import ad.process.ExecutionPlan;
import ad.process.RequestKey;
import workflow.TaskStep;

public final class TaskDispatcher {
    public final String tag;
    public final KeyRegistry cache;

    public final TypedHolder api;

    public final CoroutineScope scope;

    public final SchedulerProvider client;

    public final Map options;

    public TaskDispatcher(
            String tag,
            KeyRegistry cache,
            TypedHolder api,
            SessionScope scope,
            SchedulerProvider client,
            Map options
    ) {

        // tag, cache, scope and client must be non-null. api and options are stored unchecked.
        tag.getClass();
        cache.getClass();
        scope.getClass();
        client.getClass();

        this.tag = tag;
        this.cache = cache;
        this.api = api;
        this.scope = scope;
        this.client = client;
        this.options = options;
    }

    public static final void runAll(
            List plans,
            List extras,
            TaskDispatcher dispatcher,
            RequestKey config
    ) {

        // collectionSizeOrDefault presizes the list to the plan count, or to 10 when plans is not
        // a Collection.
        List tasks = new ArrayList(CollectionsKt.collectionSizeOrDefault(plans, 10));
        for (Object plan : plans) {
            tasks.add(
                    new DispatchTask(dispatcher, (ExecutionPlan) plan, config, extras, 0)
            );
        }
        // InvokeResult.INSTANCE serves as the completion callback for the whole plan sequence.
        InvokeResult result = InvokeResult.INSTANCE;

        dispatcher.dispatch(ExecutionMode.Sequence, tasks, result);
    }

    public final void launch(
            List payloads,
            ExecutionMode mode,
            RequestKey config,
            List extras,
            Function0 callback
    ) {

        // Each payload must be a TaskStep; any other element throws ClassCastException during this
        // loop, before anything is dispatched.
        List tasks = new ArrayList(CollectionsKt.collectionSizeOrDefault(payloads, 10));
        for (Object payload : payloads) {

            tasks.add(
                    new DispatchTask(this, config, (TaskStep) payload, extras)
            );
        }

        dispatch(mode, tasks, callback);
    }

    public final void runTask(
            RequestKey config,
            Object payload,
            List extras
    ) {
        config.getClass();

        CoroutineDispatcher scheduler = client.getComputationScheduler();
        MeasurementAction handler = new MeasurementAction(this, config, payload, extras, null);

        BuildersKt.launch(scope, scheduler, CoroutineStart.DEFAULT, handler);
    }

    public final void dispatch(
            ExecutionMode mode,
            List tasks,
            Function0 callback
    ) {

        // Task lists run on the IO scheduler, unlike runTask, which uses the computation
        // scheduler.
        CoroutineDispatcher scheduler = client.getIoScheduler();
        DispatchBlock handler = new DispatchBlock(tasks, mode, callback, this, null);

        BuildersKt.launch(scope, scheduler, CoroutineStart.DEFAULT, handler);
    }
}
