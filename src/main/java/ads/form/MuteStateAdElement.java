package ads.form;

import java.util.List;

import ad.process.RequestKey;
import ads.banner.AdHolder;
import coroutine.tasks.TaskDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Ad holder that reports mute and unmute events through {@link AdEventDispatcher}.
 */
public final class MuteStateAdElement extends AdHolder {

  public MuteStateAdElement(TaskDispatcher dispatchQueue) {
    super(dispatchQueue);
  }

  @Override
  public final void onUnMute(Integer activityId) {
    // A non-null id is sent as a one-element list, and null sends the empty list instead.
    List disabledAdFormat = activityId != null
        ? CollectionsKt.listOf(activityId) : EmptyList.INSTANCE;
    AdEventDispatcher.send(dispatchQueue, RequestKey.OnUnMute, activityId, disabledAdFormat);
  }

  @Override
  public final void onMute(Integer activityId) {
    // This uses the same list rule as onUnMute.
    List disabledAdFormat = activityId != null
        ? CollectionsKt.listOf(activityId) : EmptyList.INSTANCE;
    AdEventDispatcher.send(dispatchQueue, RequestKey.OnMute, activityId, disabledAdFormat);
  }

  @Override
  public final String getLogTag() {
    // Logs share the dispatcher's tag.
    return AdEventDispatcher.LOG_TAG;
  }
}
