/*
 * A NamedItem whose key and name come from its NamedKey, carrying an untyped list of items
 * alongside.
 */
package config.model;

import java.util.ArrayList;

public final class NamedList implements NamedItem {
    public final NamedKey key;
    public final ArrayList items;

    public String getKey() {
        return key.key;
    }

    public String getName() {
        return key.name;
    }

    public NamedList(NamedKey key, ArrayList items) {
        this.key = key;
        this.items = items;
    }
}
