package config.model;

/**
 * Same shape as KeyValuePair; both fields are final and unchecked.
 */
public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
