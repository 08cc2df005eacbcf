/*
 * A final holder for a label, a short flags value, a tag and five short arrays. The arrays are
 * kept by reference exactly as passed.
 */
package config.model;

public final class SignalTable {
    public final String label;
    public final short flags;
    public final String tag;
    public final short[] keys;
    public final short[] values;
    public final short[] offsets;
    public final short[] indexes1;
    public final short[] indexes;

    public SignalTable(String label, short flags, String tag, short[] keys,
    short[] values, short[] offsets, short[] indexes1, short[] indexes2) {
        this.label = label;
        this.flags = flags;
        this.tag = tag;
        this.keys = keys;
        this.values = values;
        this.offsets = offsets;
        this.indexes1 = indexes1;
        // The last constructor argument, indexes2, is stored in the field named indexes.
        this.indexes = indexes2;
    }
}
