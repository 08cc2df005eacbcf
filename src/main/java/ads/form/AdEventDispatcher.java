package ads.form;

import java.util.List;
import java.util.Map;

import ad.process.RequestKey;
import coroutine.tasks.ResultHandler;
import coroutine.tasks.TaskDispatcher;
import kotlin.collections.EmptyList;
import logging.DebugLog;

/**
 * Sends an ad form event to the rendering workflow: the plans that the dispatcher's options hold
 * for the event run with the event's data as their extras.
 */
public final class AdEventDispatcher {

  public static final String LOG_TAG = "AdEventDispatcher";

  private AdEventDispatcher() {
  }

  public static void send(TaskDispatcher dispatcher, RequestKey key, Integer activityId, List data) {
    DebugLog.log(LOG_TAG, "%s (%s)", false, key, activityId);
    Map options = dispatcher.options;
    List plans = options == null ? null : (List) options.get(key);
    new ResultHandler(EmptyList.INSTANCE, data, dispatcher, key).invoke(plans);
  }
}
