package com.priterex.essentialkit.taskservices;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Runtime tasks by id, shared by the manager (main thread) and the workers (WorkManager's threads).
 */
public class RuntimeTaskDetailsCache
{
    private static final Map<String, RuntimeTaskDetails> tasks = Collections.synchronizedMap(new HashMap<>());

    public static void AddTask(String taskId, RuntimeTaskDetails details)
    {
        tasks.put(taskId, details);
    }

    public static RuntimeTaskDetails getTaskDetails(String taskId)
    {
        return tasks.get(taskId);
    }

    public static void removeTask(String taskId)
    {
        tasks.remove(taskId);
    }
}
