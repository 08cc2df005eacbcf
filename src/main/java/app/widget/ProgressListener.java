package app.widget;

/**
 * Hears that a countdown came to its end.
 */
public interface ProgressListener {
    void onProgressComplete();
}
