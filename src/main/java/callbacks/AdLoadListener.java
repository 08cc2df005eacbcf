package callbacks;

/**
 * A browser presenter's link back to what opened it. kind tells what target is: 11 the overlay
 * adapter that opened the in-app browser.
 */
public final class AdLoadListener {
    public final Object target;
    public final int kind;

    public AdLoadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
