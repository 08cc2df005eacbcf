/*
 * A leaf ad entry that stores type, priority and id and returns them through the descriptor
 * interface.
 */
package config.model;

public final class AdEntry implements AdDescriptor {
    public final String type;
    public final int priority;
    public final String id;

    public String getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public String getAdId() {
        return id;
    }

    public AdEntry(String type, int priority, String id) {
        // A priority of 0 is rejected: throw null raises NullPointerException before any field is
        // set.
        if (priority == 0) throw null;
        this.type = type;
        this.priority = priority;
        this.id = id;
    }
}
