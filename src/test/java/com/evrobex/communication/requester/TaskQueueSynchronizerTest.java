/*
 * Exercises TaskQueueSynchronizer.executeTask, which takes a callable, a timeout and a unit and
 * returns a Parcelable. The first test blocks the queue with a task on another thread, held by
 * latches, to show that a second caller gives up after its own timeout. The second test shows that
 * a throwing task reaches the caller as an ExecutionException. Both tests then run one more task
 * to show the queue still works.
 */
package com.evrobex.communication.requester;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;

// The billing SDK's serial request queue: one call at a time, and an empty result past the timeout.
@RunWith(AndroidHost.class)
public class TaskQueueSynchronizerTest {

    @Test
    public void aCallWaitingBehindASlowOneTimesOutWithAnEmptyResult() throws Exception {
        TaskQueueSynchronizer queue = new TaskQueueSynchronizer();
        // started signals that the slow task holds the queue; release lets it finish only after
        // the waiting call has timed out.
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        Bundle slowAnswer = new Bundle();
        ExecutorService caller = Executors.newSingleThreadExecutor();
        Future<Parcelable> slow = caller.submit(() -> queue.executeTask(() -> {
            started.countDown();
            release.await();
            return slowAnswer;
        }, 10, TimeUnit.SECONDS));
        started.await();

        // Its own task would give a Bundle, so a non-Bundle result shows that this call gave up
        // after 200 ms.
        Parcelable waited = queue.executeTask(Bundle::new, 200, TimeUnit.MILLISECONDS);

        assertFalse(waited instanceof Bundle);
        release.countDown();
        // The slow task still completes with its own answer after the other caller gave up.
        assertSame(slowAnswer, slow.get());
        Bundle next = new Bundle();
        assertSame(next, queue.executeTask(() -> next, 10, TimeUnit.SECONDS));
        caller.shutdown();
    }

    @Test
    public void aFailingCallReportsItsCauseAndTheQueueGoesOn() throws Exception {
        TaskQueueSynchronizer queue = new TaskQueueSynchronizer();
        try {
            queue.executeTask(() -> {
                throw new IOException("backend down");
            }, 10, TimeUnit.SECONDS);
            fail("no failure reported");
        } catch (ExecutionException e) {
            // The task's own IOException is the direct cause.
            assertTrue(e.getCause() instanceof IOException);
        }
        Bundle next = new Bundle();
        assertSame(next, queue.executeTask(() -> next, 10, TimeUnit.SECONDS));
    }
}
