package ads.banner;

/**
 * A view of an ad form that shows the progress of its media or countdown.
 */
public interface ProgressControl {
    void onProgress(long timeRemainingMs, long totalDurationMs, float percentageComplete);
}
