/*
 * Delegates every descriptor getter to the wrapped AdEntry's fields, so a null entry makes each
 * getter throw NullPointerException.
 */
package config.model;

public final class AdEntryWrapper implements AdDescriptor {
    public final AdEntry entry;

    public String getType() {
        return entry.type;
    }

    public int getPriority() {
        return entry.priority;
    }

    public String getAdId() {
        return entry.id;
    }

    public AdEntryWrapper(AdEntry entry) {
        this.entry = entry;
    }
}
