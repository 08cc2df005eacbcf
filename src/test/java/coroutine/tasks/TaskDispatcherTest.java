/*
 * Drives TaskDispatcher through ResultHandler with a fake API that records each step's value and
 * then continues the plan. A step whose value is boom throws before continuing. Steps run on a
 * supervised default-dispatcher scope, off the test thread. The run helper waits until the
 * expected number of values has been recorded, idling the main looper so that view work posted
 * there can run. The first test checks plan selection by key, the stage order and two non-API step
 * types; the second checks that a failed step does not stop the rest.
 */
package coroutine.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import launcher.AndroidHost;

import ad.process.ExecutionMode;
import ad.process.ExecutionPlan;
import ad.process.RequestKey;
import ads.banner.SchedulerProvider;
import ads.form.ControllerHost;
import app.media.pipeline.TypedHolder;
import app.playback.CodecAdapterWrapper;
import app.subtitle.ControllerHolder;
import forms.FormView;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import sessions.AdSession;
import sessions.SessionScope;
import store.KeyRegistry;
import workflow.TaskStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The rendering workflow as ResultHandler starts it: each plan whose keys match runs its stages in
// order (second, steps, fallback), each step through the ad phase's API or a form command, and a
// step that fails is logged while the rest go on.
@RunWith(AndroidHost.class)
public class TaskDispatcherTest {
    /**
     * Synchronized because the steps append from dispatcher threads while the test thread polls
     * the size.
     */
    private final List<String> done = Collections.synchronizedList(new ArrayList<>());
    /**
     * Calling next is what lets the plan move on; a throwing step returns without calling it.
     */
    private final TypedHolder api = new TypedHolder() {
        @Override
        public void step(int kind, RequestKey config, String name, String value, List data, CodecAdapterWrapper adapter, ContinuationCallback next) {
            if ("boom".equals(value)) {
                throw new IllegalStateException("step failed");
            }
            done.add(value);
            next.invoke();
        }
    };
    private final KeyRegistry keys = new KeyRegistry();
    /**
     * SupervisorJob stops one failed child coroutine from cancelling the others in the scope.
     */
    private final SessionScope scope = new SessionScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    /**
     * AdPhase is also the log tag that the first test searches.
     */
    private final TaskDispatcher dispatcher = new TaskDispatcher("AdPhase", keys, api, scope, SchedulerProvider.INSTANCE, null);

    /**
     * Type 1 sends the step through the API, whose value argument is what gets recorded.
     */
    private static TaskStep value(String value) {
        return new TaskStep(1, null, value, null);
    }

    private static ExecutionPlan plan(List keys, List second, List steps, List fallback) {
        return new ExecutionPlan(ExecutionMode.Sequence, keys, second, steps, fallback, "");
    }

    /**
     * Polls up to 300 rounds of 10 ms (3 s) and returns once the count is reached or time runs
     * out; the assertions then decide the outcome.
     */
    private void run(List plans, int steps) throws InterruptedException {
        new ResultHandler(List.of(), null, dispatcher, RequestKey.OnMute).invoke(plans);
        for (int i = 0; i < 300 && done.size() < steps; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void plansRunTheirStagesInOrder() throws InterruptedException {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FormView banner = new FormView(RuntimeEnvironment.getApplication());
        banner.setTag("banner");
        root.addView(banner);
        ControllerHost host = new ControllerHost(root, "AdPhase");
        host.session = new AdSession(scope, SchedulerProvider.INSTANCE);
        // The API reaches the form through this holder, and that is how step type 10 finds the
        // tagged banner under root.
        api.controllerHolder = new ControllerHolder(host);
        // Only vip is registered; the default plan runs without being registered, and other is
        // skipped.
        keys.keys.add("vip");

        // Six values are expected: second, then a, b and c around the type 10 and 22 steps (which
        // record nothing), then fallback, then last from the vip plan.
        run(List.of(
                plan(List.of("default"), List.of(value("second")), List.of(value("a"), value("b"), new TaskStep(10, "banner", null, null), new TaskStep(22, null, null, null), value("c")), List.of(value("fallback"))),
                plan(List.of("other"), List.of(), List.of(value("skipped")), List.of()),
                plan(List.of("vip"), List.of(), List.of(value("last")), List.of())), 6);

        assertEquals(List.of("second", "a", "b", "c", "fallback", "last"), done);
        // Step type 10 hid the view whose tag it names, before the plan went on.
        assertEquals(View.GONE, banner.getVisibility());
        // Step type 22 logged the ad result, which names no source here.
        assertTrue(ShadowLog.getLogsForTag("AdPhase").stream().anyMatch(log -> log.msg.endsWith(" - component name - null")));
    }

    @Test
    public void aFailedStepIsLoggedAndTheRestRun() throws InterruptedException {
        // A plan with no keys still runs; boom records nothing, and b and the fallback still
        // follow, giving three values.
        run(List.of(plan(List.of(), List.of(), List.of(value("a"), value("boom"), value("b")), List.of(value("fallback")))), 3);
        assertEquals(List.of("a", "b", "fallback"), done);
    }
}
