/*
 * Exposes the key and name of a wrapped NamedKey through NamedItem by reading its fields directly.
 */
package config.model;

public final class NamedKeyWrapper implements NamedItem {
    public final NamedKey inner;

    public String getKey() {
        return inner.key;
    }

    public String getName() {
        return inner.name;
    }

    public NamedKeyWrapper(NamedKey inner) {
        this.inner = inner;
    }
}
