package com.priterex.essentialkit.taskservices;

import ai.o_2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import preferences.q_2;

import cancellation.CancelWorkByIdRunnable;
import cancellation.CancelWorkByTagRunnable;

import com.priterex.essentialkit.utilities.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import ad.process.ActionUtils;

import validation.Checks;

/**
 * Queues tasks on WorkManager, all tagged with WorkerTag so cancelAllTasks can cancel them
 * together. Task details live in static caches keyed by the id that each worker receives as its
 * TASK_ID input.
 */
public class BackgroundTaskManager
{
	private Context context;
	private final String WorkerTag = "EssentialKit.BackgroundTaskManager";
	
	public BackgroundTaskManager(Activity activity)
	{
		context = activity;
	}
	
	/**
	 * Runs before the work is cancelled, so onCancel is delivered even if the worker never
	 * started.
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
	
	public void cancelAllTasks()
	{
		WorkManagerImpl workManager =  WorkManagerImpl.getInstance(context);
		CancelWorkByTagRunnable runnable = new CancelWorkByTagRunnable(workManager, WorkerTag, 1);
		workManager.d.z(runnable);
	}

	public void cancelTask(String taskId)
	{
		notifyTaskCancelAndCleanup(taskId);

		WorkManagerImpl workManager =  WorkManagerImpl.getInstance(context);
		CancelWorkByIdRunnable cancelRunnable = new CancelWorkByIdRunnable(workManager, taskId, true);
		workManager.d.z(cancelRunnable);
	}

	public void queueTask(IRunningTask task)
	{
		// A fresh random id keeps each task's cache entry distinct. The same string is passed to
		// WorkContinuationImpl.
		String taskId = UUID.randomUUID().toString();
		RuntimeTaskDetailsCache.AddTask(taskId, new RuntimeTaskDetails(null, task, null,null));

		o_2 requestBuilder = new o_2(RuntimeTaskWorker.class);
		HashMap inputValues = ActionUtils.singletonMap(RuntimeTaskWorker.TASK_ID, taskId);
		Data inputData = new Data(inputValues);
		Data.c(inputData);
		q_2 workSpec = (q_2) requestBuilder.d;
		workSpec.e = inputData;
		// expedited, running as non-expedited work when out of quota
		workSpec.q = true;
		workSpec.r = 1;
		((Set) requestBuilder.e).add(WorkerTag);
		androidx.work.q_2 workRequest = requestBuilder.c();

		WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
		List requests = Collections.singletonList(workRequest);
		new WorkContinuationImpl(workManager, taskId, 1, requests).a();
	}

	public void queueTask(String taskId, IRunningTask task, BackgroundTaskOptions options,ITaskListener listener)
	{
		// The calling looper is kept only when the task has to run on the calling thread
		Looper looper = options.executeOnCallingThread ? Looper.myLooper() : null;
		// Details must be cached before enqueueing, because the worker looks them up by id and
		// fails if none exist.
		RuntimeTaskDetailsCache.AddTask(taskId, new RuntimeTaskDetails(looper, task, options,listener));

		o_2 requestBuilder = new o_2(RuntimeTaskWorker.class);
		HashMap inputValues = ActionUtils.singletonMap(RuntimeTaskWorker.TASK_ID, taskId);
		Data inputData = new Data(inputValues);
		Data.c(inputData);
		((q_2) requestBuilder.d).e = inputData;
		((q_2) requestBuilder.d).g = (long)(options.delay * 1000.0F);
		// The value set just above is options.delay times 1000, truncated. For example, 2.5 gives
		// 2500.
		q_2 workSpec = (q_2) requestBuilder.d;
		// the initial delay must not overflow the scheduled time
		if (Long.MAX_VALUE - System.currentTimeMillis() > workSpec.g)
		{
			// expedited, running as non-expedited work when out of quota
			workSpec.q = true;
			workSpec.r = 1;
			((Set) requestBuilder.e).add(WorkerTag);
			androidx.work.q_2 workRequest = requestBuilder.c();

			WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
			List requests = Collections.singletonList(workRequest);
			new WorkContinuationImpl(workManager, taskId, 1, requests).a();
			return;
		}
		// Reached only when the delay check fails, so nothing is enqueued.
		Checks.fail("The given initial delay is too large and will cause an overflow!");
	}

	public void queueProxyTask(String taskId, IBackgroundProcessingListener listener)
	{
		Logger.debug("queueProxyTask with Id: " + taskId);
		// The calling thread's looper is stored so ProxyTaskWorker can post callbacks back to it.
		// Looper.myLooper() is null on a thread without a looper.
		ProxyTaskDetailsCache.add(taskId, new BackgroundProcessingTaskDetails(Looper.myLooper(), listener));

		o_2 requestBuilder = new o_2(ProxyTaskWorker.class);
		HashMap inputValues = ActionUtils.singletonMap(ProxyTaskWorker.TASK_ID, taskId);
		Data inputData = new Data(inputValues);
		Data.c(inputData);
		q_2 workSpec = (q_2) requestBuilder.d;
		workSpec.e = inputData;
		// expedited, running as non-expedited work when out of quota
		workSpec.q = true;
		workSpec.r = 1;
		((Set) requestBuilder.e).add(WorkerTag);
		androidx.work.q_2 workRequest = requestBuilder.c();

		WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
		List requests = Collections.singletonList(workRequest);
		new WorkContinuationImpl(workManager, taskId, 2, requests).a();
	}
}
