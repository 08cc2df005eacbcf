/*
 * Schedules tasks as one-time WorkManager requests named by a task ID. Task details (looper, task,
 * options, listener) go into static caches under that ID before enqueueing. Each worker gets only
 * the ID as input data and looks the details up. Every request carries one shared tag, so
 * cancelAllTasks can cancel them together. cancelTask notifies a proxy task's listener and then
 * cancels its unique work.
 */
package com.priterex.essentialkit.taskservices;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import com.priterex.essentialkit.utilities.Logger;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BackgroundTaskManager
{
	private Context context;
	/**
	 * Added to every request built here.
	 */
	private final String WorkerTag = "EssentialKit.BackgroundTaskManager";
	
	public BackgroundTaskManager(Activity activity)
	{
		context = activity;
	}
	
	/**
	 * Looks only in the proxy cache, so runtime tasks get no cancel callback from here.
	 */
	private void notifyTaskCancelAndCleanup(String taskId)
	{
		BackgroundProcessingTaskDetails taskDetails = ProxyTaskDetailsCache.getDetails(taskId);
		if (taskDetails != null)
		{
			if(taskDetails.listener != null)
			{
				taskDetails.listener.onCancel();
				ProxyTaskDetailsCache.remove(taskId);
			}
				
		}
	}
	
	/**
	 * Cancels by tag only; no listener is notified and neither cache is touched.
	 */
	public void cancelAllTasks()
	{
		WorkManager workManager =  WorkManager.getInstance(context);
		workManager.cancelAllWorkByTag(WorkerTag);
	}

	public void cancelTask(String taskId)
	{
		// The listener hears onCancel before the work is cancelled, and the cache entry is gone by
		// then.
		notifyTaskCancelAndCleanup(taskId);

		WorkManager workManager =  WorkManager.getInstance(context);
		workManager.cancelUniqueWork(taskId);
	}

	/**
	 * A fresh random ID serves as both cache key and unique work name, so this never replaces
	 * other work. The caller never receives the ID, and looper, options and listener are all null.
	 */
	public void queueTask(IRunningTask task)
	{
		String taskId = UUID.randomUUID().toString();
		RuntimeTaskDetailsCache.AddTask(taskId, new RuntimeTaskDetails(null, task, null,null));

		OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(RuntimeTaskWorker.class);
		Data inputData = new Data.Builder().putString(RuntimeTaskWorker.TASK_ID, taskId).build();
		requestBuilder.setInputData(inputData);
		// expedited, running as non-expedited work when out of quota
		requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
		requestBuilder.addTag(WorkerTag);
		OneTimeWorkRequest workRequest = requestBuilder.build();

		WorkManager workManager = WorkManager.getInstance(context);
		List requests = Collections.singletonList(workRequest);
		// REPLACE cancels any pending or running work already enqueued under the same name.
		workManager.enqueueUniqueWork(taskId, ExistingWorkPolicy.REPLACE, requests);
	}

	/**
	 * options must not be null. Reusing a task ID replaces the earlier work of that name.
	 */
	public void queueTask(String taskId, IRunningTask task, BackgroundTaskOptions options,ITaskListener listener)
	{
		// The calling looper is kept only when the task has to run on the calling thread
		Looper looper = options.executeOnCallingThread ? Looper.myLooper() : null;
		RuntimeTaskDetailsCache.AddTask(taskId, new RuntimeTaskDetails(looper, task, options,listener));

		OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(RuntimeTaskWorker.class);
		Data inputData = new Data.Builder().putString(RuntimeTaskWorker.TASK_ID, taskId).build();
		requestBuilder.setInputData(inputData);
		long initialDelay = (long)(options.delay * 1000.0F);
		// The value set just above is options.delay times 1000, truncated. For example, 2.5 gives
		// 2500.
		// the initial delay must not overflow the scheduled time
		if (Long.MAX_VALUE - System.currentTimeMillis() > initialDelay)
		{
			requestBuilder.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS);
			// expedited, running as non-expedited work when out of quota; WorkManager cannot
			// expedite delayed work, so a delayed task runs as regular work
			if (initialDelay == 0)
				requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
			requestBuilder.addTag(WorkerTag);
			OneTimeWorkRequest workRequest = requestBuilder.build();

			WorkManager workManager = WorkManager.getInstance(context);
			List requests = Collections.singletonList(workRequest);
			workManager.enqueueUniqueWork(taskId, ExistingWorkPolicy.REPLACE, requests);
			return;
		}
		// Reached only when the delay in milliseconds would pass Long.MAX_VALUE once added to the
		// current time.
		throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
	}

	/**
	 * The calling thread should have a looper, since ProxyTaskWorker builds a Handler on the
	 * cached one to run listener calls there.
	 */
	public void queueProxyTask(String taskId, IBackgroundProcessingListener listener)
	{
		Logger.debug("queueProxyTask with Id: " + taskId);
		ProxyTaskDetailsCache.add(taskId, new BackgroundProcessingTaskDetails(Looper.myLooper(), listener));

		OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ProxyTaskWorker.class);
		Data inputData = new Data.Builder().putString(ProxyTaskWorker.TASK_ID, taskId).build();
		requestBuilder.setInputData(inputData);
		// expedited, running as non-expedited work when out of quota
		requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
		requestBuilder.addTag(WorkerTag);
		OneTimeWorkRequest workRequest = requestBuilder.build();

		WorkManager workManager = WorkManager.getInstance(context);
		List requests = Collections.singletonList(workRequest);
		// KEEP leaves existing work under this ID pending or running instead of restarting it.
		workManager.enqueueUniqueWork(taskId, ExistingWorkPolicy.KEEP, requests);
	}
}
