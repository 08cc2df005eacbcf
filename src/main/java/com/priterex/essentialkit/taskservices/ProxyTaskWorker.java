/*
 * Keeps a proxy task alive for as long as WorkManager lets the work run. It looks up the details
 * cached by queueProxyTask and calls onBegin. It then posts a ProxyTaskRunnable to the caller's
 * looper every 100 ms until stopped. onStopped reports expiry and drops the cache entry.
 */
package com.priterex.essentialkit.taskservices;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.priterex.essentialkit.utilities.Logger;

public class ProxyTaskWorker extends Worker {

	public static final String TASK_ID = "TASK_ID";

	/**
	 * Kept in a field so onStopped can find the same cache entry.
	 */
	private String taskId;

	public ProxyTaskWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	@NonNull
	@Override
	public Result doWork()
	{
		Data inputData = this.getInputData();
		if(inputData != null){
			taskId = this.getInputData().getString(TASK_ID);
		}

		BackgroundProcessingTaskDetails details = null;

		if (taskId != null) {
			details = ProxyTaskDetailsCache.getDetails(taskId);
		}

		if( details == null){
			Logger.error("This is a runtime task and no details exist for the taskId: " + taskId + ". This can mean the runtime is not available anymore to execute this task as it requires runtime.");
			// Returned when the details are missing, for example after the process restarted and
			// the in-memory cache was lost.
			return new Result.Failure();
		}

		// Built on the caller's looper so the runnable runs on the thread that queued the task,
		// not the worker thread.
		Handler handler = new Handler(details.looper);
		IBackgroundProcessingListener listener = details.listener;
		listener.onBegin();

		ProxyTaskRunnable proxyTaskRunnable = new ProxyTaskRunnable(listener);

		// Keeps posting until the worker is stopped
		while ( !isStopped())
		{
			try {
				// Posting does not wait for the run, so a busy looper thread can build up several
				// pending runs.
				handler.post(proxyTaskRunnable);
				// waiting interval of 100 ms
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}

		return Result.success();
	}

	@Override
	public void onStopped() {
		// Worker has been stopped as it was either cancelled or expired
		BackgroundProcessingTaskDetails details = ProxyTaskDetailsCache.getDetails(taskId);

		// After cancelTask the entry is usually removed already, so a cancelled task gets onCancel
		// but not onExpiry.
		if (details != null)
			details.listener.onExpiry();

		ProxyTaskDetailsCache.remove(taskId);
	}
}
