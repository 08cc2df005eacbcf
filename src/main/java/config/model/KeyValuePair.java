/*
 * A final pair of two strings, stored as given without checks.
 */
package config.model;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
