/*
 * Runs submitted Callable tasks one at a time in the order they were queued. executeTask wraps
 * each task in a FutureTask, puts it on a shared blocking queue, and waits up to the given timeout
 * for its result. processQueue, entered through runTaskLoop, takes the queued tasks and runs them
 * until its thread is interrupted. On timeout, the caller gets an empty Parcelable rather than an
 * exception.
 */
package com.evrobex.communication.requester;

import android.os.Parcel;
import android.os.Parcelable;

import app.render.AdLoadTask;

import com.evrobex.sdk.core.logger.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TaskQueueSynchronizer {
  /**
   * Unbounded, so put never blocks for capacity and tasks are taken in the order they were put.
   */
  private final BlockingQueue<FutureTask<Parcelable>> taskQueue = new LinkedBlockingQueue<>();

  public TaskQueueSynchronizer() {
    Thread taskThread = new Thread(new AdLoadTask(this, 18));
    taskThread.start();
  }

  public static void runTaskLoop(TaskQueueSynchronizer taskQueueSynchronizer) {
    taskQueueSynchronizer.processQueue();
  }

  private void processQueue() {
    while (true) {
      try {
        FutureTask<Parcelable> task = taskQueue.take();
        task.run();
      } catch (InterruptedException e) {
        // Restores the interrupt flag before leaving; any tasks still queued are never run, so
        // their callers wait until their own timeouts.
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  public Parcelable executeTask(Callable<Parcelable> task, long timeout, TimeUnit timeUnit)
      throws Exception {
    FutureTask<Parcelable> futureTask = new FutureTask<>(task);
    taskQueue.put(futureTask);
    try {
      // A failure thrown by the task reaches the caller wrapped in ExecutionException; only the
      // timeout is caught below.
      return futureTask.get(timeout, timeUnit);
    } catch (TimeoutException e) {
      Logger.logWarning("Task execution timed out.");
      // cancel(true) interrupts the running task, or marks a still-queued task so that run() does
      // nothing once it is taken.
      futureTask.cancel(true);
      // Empty placeholder result when the task did not finish in time
      return new Parcelable() {
        @Override
        public int describeContents() {
          return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
        }
      };
    }
  }
}
