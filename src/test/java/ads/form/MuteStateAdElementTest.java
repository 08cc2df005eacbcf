/*
 * Checks that a muted or unmuted ad element runs the plans stored for that event through a task
 * dispatcher. The dispatcher's API object records each step it is handed and then resumes the
 * workflow. The test fires mute, waits for its step to arrive, and only then fires unmute. This
 * fixes the order in which the two records appear.
 */
package ads.form;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ad.process.ExecutionPlan;
import ad.process.RequestKey;
import ads.banner.SchedulerProvider;
import app.media.pipeline.TypedHolder;
import app.playback.CodecAdapterWrapper;
import coroutine.tasks.ContinuationCallback;
import coroutine.tasks.TaskDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import launcher.AndroidHost;
import sessions.SessionScope;
import store.KeyRegistry;
import workflow.TaskStep;

import org.junit.Test;
import org.junit.runner.RunWith;

// The player's mute and unmute reach the rendering workflow: the plans held for the event run with
// the view's id (or nothing, when there is none) as their data.
@RunWith(AndroidHost.class)
public class MuteStateAdElementTest {

    @Test
    public void muteAndUnmuteRunTheirEventsPlans() throws InterruptedException {
        // The workflow calls step on the scope's Default dispatcher threads while the test thread
        // polls and reads, so the list is synchronized.
        List<String> done = Collections.synchronizedList(new ArrayList<>());
        TypedHolder api = new TypedHolder() {
            @Override
            public void step(int kind, RequestKey config, String name, String value, List data, CodecAdapterWrapper adapter, ContinuationCallback next) {
                // Each record is the plan's key, the step's value and the event data, joined by
                // spaces, so one string shows which plan ran with what data.
                done.add(config + " " + value + " " + data);
                // Without resuming the continuation, the workflow would stop after this step and
                // never finish the plan.
                next.invoke();
            }
        };
        // Step type 2 hands the event's data to the ad phase.
        Map<RequestKey, List<ExecutionPlan>> plans = Map.of(
                RequestKey.OnMute, List.of(new ExecutionPlan(List.of(new TaskStep(2, null, "icon off", null)))),
                RequestKey.OnUnMute, List.of(new ExecutionPlan(List.of(new TaskStep(2, null, "icon on", null)))));
        // SupervisorJob keeps one failing task from cancelling the other tasks in the scope, and
        // Default runs them off the test thread.
        SessionScope scope = new SessionScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        MuteStateAdElement element = new MuteStateAdElement(
                new TaskDispatcher("AdPhase", new KeyRegistry(), api, scope, SchedulerProvider.INSTANCE, plans));

        // Polling up to 300 times at 10 ms gives the step about 3 seconds to arrive before unmute
        // is fired.
        element.onMute(7);
        for (int i = 0; i < 300 && done.size() < 1; i++) {
            Thread.sleep(10);
        }
        // A null view id becomes an empty data list, which the expected "OnUnMute icon on []"
        // confirms.
        element.onUnMute(null);
        for (int i = 0; i < 300 && done.size() < 2; i++) {
            Thread.sleep(10);
        }

        assertEquals(List.of("OnMute icon off [7]", "OnUnMute icon on []"), done);
    }
}
