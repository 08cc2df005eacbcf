package com.priterex.essentialkit.taskservices;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy tasks by id, shared by the manager (main thread) and the workers (WorkManager's threads).
 */
public class ProxyTaskDetailsCache
{
    private static final Map<String, BackgroundProcessingTaskDetails> tasks = Collections.synchronizedMap(new HashMap<>());

    public static void add(String taskId, BackgroundProcessingTaskDetails details)
    {
        tasks.put(taskId, details);
    }

    public static BackgroundProcessingTaskDetails getDetails(String taskId)
    {
        return tasks.get(taskId);
    }

    public static void remove(String taskId)
    {
        tasks.remove(taskId);
    }
}
