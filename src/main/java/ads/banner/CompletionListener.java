/*
 * Callback with a single method that signals some work has finished.
 */
package ads.banner;

public interface CompletionListener {
    void onFinished();
}
