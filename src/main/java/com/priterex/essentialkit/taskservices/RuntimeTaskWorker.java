package com.priterex.essentialkit.taskservices;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.priterex.essentialkit.utilities.Logger;

/**
 * Holds a WorkManager job open until the runtime task reports completion or the work is stopped,
 * then removes its cache entry.
 */
public class RuntimeTaskWorker extends Worker {
	public RuntimeTaskWorker(@NonNull Context context, @NonNull WorkerParameters workerParams)
	{
		super(context, workerParams);
	}

	public static final String TASK_ID = "TASK_ID";
	private boolean taskFailed = false;

	@NonNull
	@Override
	public Result doWork()
	{
		Data inputData = this.getInputData();
		String taskId = null;

		// clear internal states
		taskFailed = false;

		if(inputData != null){
			taskId = this.getInputData().getString(TASK_ID);
		}
		RuntimeTaskDetails details = null;

		if (taskId != null) {
			details = RuntimeTaskDetailsCache.getTaskDetails(taskId);
		}

		// No details means the cache that queued this task is gone, so the work fails at once
		// instead of waiting.
		if( details == null){
			Logger.error("This is a runtime task and no details exist for the taskId: " + taskId + ". This can mean the runtime is not available anymore to execute this task as it requires runtime.");
			return new Result.Failure();
		}

		// Checks every 10 ms, keeping the worker thread occupied until the task completes or the
		// work is stopped.
		while( !isStopped() && details.task.isCompleted() == false)
		{
			try {
				// poll every 10 ms
				Thread.sleep(10);
			} catch (InterruptedException ignore) {

			}
		}

		// cleanup
		RuntimeTaskDetailsCache.removeTask(taskId);

		return taskFailed ? new Result.Failure() : Result.success();
	}
}
