package element;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One element of an ad form (a creative, a player, a control). It is ready once its content has
 * loaded; a failed or expired element may be loaded again while canRetry holds.
 */
public class AdElement {
    public final String name;
    public final AtomicBoolean canRetry = new AtomicBoolean(true);
    public boolean ready;
    public boolean enabled;
    public boolean initialized;
    public boolean started;

    public AdElement(String name) {
        this.name = name;
    }

    public boolean isReady() {
        return ready;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void start() {
        started = true;
    }

    @Override
    public String toString() {
        return name;
    }

    // What app/render/TaskRunnable (kind 2) reads and calls on an element that it prepares for a
    // media request: the element's listener, the request, and the preparation, which readies it.
    public ads.form.BaseAdElement listener;
    public ad.process.MediaRequest request;

    public void prepare() {
        ready = true;
    }
}
