/*
 * A NamedItem that carries start and end indexes and a value alongside its NamedKey.
 */
package config.model;

public final class NamedRange implements NamedItem {
    public final NamedKey key;
    public final String name;
    public final int startIndex;
    public final int endIndex;
    public final String value;

    public String getKey() {
        return key.key;
    }

    /**
     * Reads the NamedKey's name, not the separate name field set by the constructor.
     */
    public String getName() {
        return key.name;
    }

    public NamedRange(NamedKey key, String name, int startIndex, int endIndex, String value) {
        this.key = key;
        this.name = name;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.value = value;
    }
}
