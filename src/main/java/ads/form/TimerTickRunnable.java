/*
 * Runs one deferred action on a target object chosen by an integer code, casting the target to the
 * type that code expects. Codes 0 and 21 to 23 hide an AdHolder, 1 to 4 show it, 5 to 8 call
 * onFinished, 9 to 12 onDismissed, 13 to 16 onPause and 17 to 20 onDetach. Any other code drives a
 * CircularProgressView countdown. Each such run folds the real time elapsed since the last tick
 * into the view's ProgressState, refreshes the percentage and seconds shown, and reposts itself
 * until the duration is reached. At that point the listener is called only if the view is attached
 * and its isPaused flag moves from false to true.
 */
package ads.form;

import android.os.SystemClock;

import ads.banner.AdDismissListener;
import ads.banner.AdHolder;
import ads.banner.AdRunnable;
import ads.banner.AdSource;
import ads.banner.AdViewCallback;
import ads.banner.CompletionListener;
import app.widget.CircularProgressView;
import app.widget.ProgressListener;
import app.widget.ProgressState;
import common.ViewPoster;
import kotlin.ranges.RangesKt;

/**
 * Runs one of several callbacks on {@link #target}, selected by {@link #index}.
 * Any index above 23 runs one countdown tick of a {@link CircularProgressView}
 * and reschedules itself until the countdown has finished.
 *
 * @see DispatchRunnable
 */
public final class TimerTickRunnable implements AdRunnable {

  /**
   * Selects the callback to run and the type {@link #target} is cast to.
   */
  public final int index;
  /**
   * The object the selected callback runs on.
   */
  public final Object target;

  public TimerTickRunnable(Object target, int runnableType) {
    this.index = runnableType;
    this.target = target;
  }

  @Override
  public void onRun() {
    // A target whose type does not match its code fails with ClassCastException when the cast
    // runs.
    switch (index) {
      case 0:
        ((AdHolder) (AdSource) target).hide();
        break;
      case 1:
        ((AdHolder) (AdSource) target).show();
        break;
      case 2:
        ((AdHolder) (AdSource) target).show();
        break;
      case 3:
        ((AdHolder) (AdSource) target).show();
        break;
      case 4:
        ((AdHolder) (AdSource) target).show();
        break;
      case 5:
        ((CompletionListener) target).onFinished();
        break;
      case 6:
        ((CompletionListener) target).onFinished();
        break;
      case 7:
        ((CompletionListener) target).onFinished();
        break;
      case 8:
        ((CompletionListener) target).onFinished();
        break;
      case 9:
        ((AdDismissListener) target).onDismissed();
        break;
      case 10:
        ((AdDismissListener) target).onDismissed();
        break;
      case 11:
        ((AdDismissListener) target).onDismissed();
        break;
      case 12:
        ((AdDismissListener) target).onDismissed();
        break;
      case 13:
        ((AdViewCallback) target).onPause();
        break;
      case 14:
        ((AdViewCallback) target).onPause();
        break;
      case 15:
        ((AdViewCallback) target).onPause();
        break;
      case 16:
        ((AdViewCallback) target).onPause();
        break;
      case 17:
        ((AdViewCallback) target).onDetach();
        break;
      case 18:
        ((AdViewCallback) target).onDetach();
        break;
      case 19:
        ((AdViewCallback) target).onDetach();
        break;
      case 20:
        ((AdViewCallback) target).onDetach();
        break;
      case 21:
        ((AdHolder) (AdSource) target).hide();
        break;
      case 22:
        ((AdHolder) (AdSource) target).hide();
        break;
      case 23:
        ((AdHolder) (AdSource) target).hide();
        break;
      default:
        CircularProgressView view = (CircularProgressView) target;
        ProgressState st = view.progressState;
        // Advance internal elapsed counter if running, clamped to duration
        if (st.running) {
          // Only the time since the previous tick is added, and startTimeMs moves to now so the
          // next tick does not count it again; with a duration of 5000, 4200 elapsed and a tick
          // 900 ms later, elapsed becomes min(5000, 5100) = 5000.
          long now = SystemClock.elapsedRealtime();
          long dt = now - st.startTimeMs;
          st.elapsedMs = Math.min(st.durationMs, st.elapsedMs + dt);
          st.startTimeMs = now;
        }
        // Seconds round up, so 800 ms left shows 1, and only a finished countdown shows 0.
        int remainingSec = (int) Math.ceil((double) (st.durationMs - st.elapsedMs) / 1000);

        // Percent is computed in float and clamped to 0–100; 4200 of 5000 ms gives 84.
        view.progressPercent = RangesKt.coerceIn((st.elapsedMs * 100F) / st.durationMs, 0f, 100f);
        view.value = remainingSec;
        view.postInvalidate();
        // Once elapsed reaches the duration, no further tick is posted, which ends the loop.
        if (st.elapsedMs >= st.durationMs) {
          // If the view is detached at completion, nothing is reported and nothing is reposted.
          if (view.isAttached.get()
              && view.isPaused.compareAndSet(false, true)) {
            ProgressListener lsn = view.listener;
            if (lsn != null) {
              lsn.onProgressComplete();
            }
          }
        } else {
          long mAnimTickDelay = view.frameDelayMs;
          // Reposting this same instance keeps its index and target, so the next run continues the
          // countdown after frameDelayMs.
          ViewPoster.mainHandler.postDelayed(this, mAnimTickDelay);
        }
    }
  }


}
