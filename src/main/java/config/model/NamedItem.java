/*
 * Common view of items that expose a key string and a name.
 */
package config.model;

public interface NamedItem {

    String getKey();

    String getName();
}
