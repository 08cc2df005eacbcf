package ads.form;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import common.AdError2;
import element.AdElement;

/**
 * The state of one ad form: its elements that are still loading (pending) and not yet finished
 * (active), the errors recorded on it, and the listeners that hear of it.
 */
public final class AdFormContext {
    public final String logTag;
    public final Set<AdElement> pendingElements = ConcurrentHashMap.newKeySet();
    public final Set<AdElement> activeElements = ConcurrentHashMap.newKeySet();
    public final List<AdError2> errors = new CopyOnWriteArrayList<>();
    public final FormPolicy policy = new FormPolicy();
    public final AdEventListener adListener;
    public final ElementEventListener eventListener;
    // The loads left for the form's failed or expired elements.
    public final AtomicInteger retryState;

    public AdFormContext(String logTag, AdEventListener adListener, ElementEventListener eventListener, int retries) {
        this.logTag = logTag;
        this.adListener = adListener;
        this.eventListener = eventListener;
        this.retryState = new AtomicInteger(retries);
    }

    public void add(AdElement element) {
        pendingElements.add(element);
        activeElements.add(element);
    }

    public void recordError(AdError2 error) {
        errors.add(error);
    }

    public ElementEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Puts the element back to load again while it may retry and loads are left; else it may
     * retry no more.
     */
    public void retry(AdElement element, AtomicInteger retriesLeft) {
        if (element.canRetry.get() && retriesLeft.getAndDecrement() > 0) {
            element.ready = false;
            add(element);
        } else {
            element.canRetry.set(false);
        }
    }
}
