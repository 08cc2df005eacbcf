/*
 * Runs BackgroundTaskManager on the WorkManager the app starts and checks, through unique-work
 * state, how it maps game tasks onto workers. A runtime task is queued with a completion check
 * that the worker polls, delay options and a listener. A proxy task reports begin, update, cancel
 * or expiry to its listener instead. The tests drive state by flipping completion flags, advancing
 * Robolectric's clock, or cancelling through the manager or WorkManager directly. They wait by
 * idling the main looper and sleeping until the expected state shows.
 */
package com.priterex.essentialkit.taskservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import launcher.AndroidHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

// WorkManager as the app starts it (androidx.startup's provider in the manifest) runs the workers;
// its classes are instrumented so that its clock is Robolectric's, which a delay waits for.
@RunWith(AndroidHost.class)
@Config(instrumentedPackages = "androidx.work")
public class BackgroundTaskManagerTest {

    /** The C# side's proxy-task listener: records what it hears. */
    static class Heard implements IBackgroundProcessingListener {
        /**
         * Workers may call the listener off the test thread, so a thread-safe list is used.
         */
        final List<String> events = new CopyOnWriteArrayList<>();

        @Override
        public void onBegin() {
            events.add("begin");
        }

        @Override
        public void onUpdate() {
            // Updates can repeat while the task runs, and only the first is kept, so the expected
            // sequence stays fixed.
            if (!events.contains("update")) {
                events.add("update");
            }
        }

        @Override
        public void onExpiry() {
            events.add("expiry");
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }
    }

    private Activity activity;
    private BackgroundTaskManager manager;

    @Before
    public void startApp() {
        Robolectric.buildActivity(MyFCMActivity.class).setup();
        activity = UnityPlayer.currentActivity;
        manager = new BackgroundTaskManager(activity);
    }

    private WorkInfo.State state(String taskId) throws Exception {
        // The task id doubles as the unique work name; get blocks on the lookup and the first
        // WorkInfo gives the state.
        return WorkManager.getInstance(activity).getWorkInfosForUniqueWork(taskId).get().get(0).getState();
    }

    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling and a 20 ms sleep, about ten seconds, and the final assert
        // fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean is(String taskId, WorkInfo.State expected) {
        try {
            return state(taskId) == expected;
        } catch (Exception e) {
            // Wraps the lookup's checked exceptions so the check can be used inside a
            // BooleanSupplier.
            throw new AssertionError(e);
        }
    }

    @Test
    public void runtimeTaskHoldsItsWorkUntilTheGameCompletesIt() throws Exception {
        AtomicBoolean completed = new AtomicBoolean();
        // Zero delay, and the supplier reads the flag, so the task cannot complete until the test
        // sets it.
        manager.queueTask("save-progress", completed::get, new BackgroundTaskOptions(0, false), new ITaskListener() {});
        // The worker stays RUNNING while the supplier keeps returning false.
        waitUntil(() -> is("save-progress", WorkInfo.State.RUNNING));

        completed.set(true);
        waitUntil(() -> is("save-progress", WorkInfo.State.SUCCEEDED));
        // Once the task completes, its details are gone from the cache.
        assertEquals(null, RuntimeTaskDetailsCache.getTaskDetails("save-progress"));
    }

    @Test
    public void delayedTaskStartsAfterItsDelay() throws Exception {
        // A delay of 30 with a supplier that is already true, so only the delay holds the task
        // back.
        manager.queueTask("later", () -> true, new BackgroundTaskOptions(30, false), new ITaskListener() {});
        // Real time passes but Robolectric's clock does not, so the work is still ENQUEUED.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.ENQUEUED, state("later"));

        // Advancing Robolectric's clock by 30 seconds meets the delay, and the task then runs and
        // succeeds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitUntil(() -> is("later", WorkInfo.State.SUCCEEDED));
    }

    @Test
    public void cancelledProxyTaskHearsTheCancelAndNoExpiry() throws Exception {
        Heard heard = new Heard();
        manager.queueProxyTask("keep-alive", heard);
        // An update shows the proxy worker is running and has already reported its beginning.
        waitUntil(() -> heard.events.contains("update"));

        manager.cancelTask("keep-alive");
        // cancelTask has delivered onCancel by the time it returns, so this check needs no wait.
        assertEquals(List.of("begin", "update", "cancel"), heard.events);
        waitUntil(() -> is("keep-alive", WorkInfo.State.CANCELLED));
        // The extra wait leaves room for a late expiry, and the list must stay unchanged because a
        // cancel through the manager is not an expiry.
        Thread.sleep(200);
        assertEquals(List.of("begin", "update", "cancel"), heard.events);
    }

    @Test
    public void proxyTaskStoppedByTheSystemExpires() throws Exception {
        Heard heard = new Heard();
        manager.queueProxyTask("keep-alive-2", heard);
        waitUntil(() -> heard.events.contains("begin"));

        // Cancelling the unique work directly, past the manager, is how a system stop reaches the
        // worker, and the listener must hear it as expiry.
        WorkManager.getInstance(activity).cancelUniqueWork("keep-alive-2");
        waitUntil(() -> heard.events.contains("expiry"));
    }

    @Test
    public void cancelAllTasksCancelsQueuedWork() throws Exception {
        AtomicBoolean polled = new AtomicBoolean();
        // The supplier never returns true, so the task runs until cancelled, and the flag shows it
        // has been polled at least once.
        manager.queueTask("long-task", () -> { polled.set(true); return false; }, new BackgroundTaskOptions(0, false), new ITaskListener() {});
        waitUntil(polled::get);

        // Cancelling through the manager must reach work that is already running, not only work
        // still waiting.
        manager.cancelAllTasks();
        waitUntil(() -> is("long-task", WorkInfo.State.CANCELLED));
        // The stopped worker ends without the task completing, and drops the task's details.
        waitUntil(() -> RuntimeTaskDetailsCache.getTaskDetails("long-task") == null);
    }

    @Test
    public void workerWithoutTaskDetailsFails() throws Exception {
        // A worker queued under an id that has no entry in the details cache.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RuntimeTaskWorker.class)
                .setInputData(new Data.Builder().putString(RuntimeTaskWorker.TASK_ID, "gone").build())
                .build();
        // REPLACE under the same unique name lets the is helper read this work's state by id.
        WorkManager.getInstance(activity).enqueueUniqueWork("gone", androidx.work.ExistingWorkPolicy.REPLACE, request);
        // With no details to run, the worker ends FAILED.
        waitUntil(() -> is("gone", WorkInfo.State.FAILED));
    }
}
