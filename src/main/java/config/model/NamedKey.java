/*
 * Base key-and-name holder; the wrapper, list and range items delegate their getters to one of
 * these.
 */
package config.model;

public final class NamedKey implements NamedItem {
    public final String key;
    public final String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public NamedKey(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
