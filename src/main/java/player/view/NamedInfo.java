/*
 * Holds two int bounds with a label and a value. It also shares two SwitchComparator instances
 * that the static initializer builds once, with arguments 22 and 23.
 */
package player.view;

import app.sorting.SwitchComparator;

public final class NamedInfo {

    public static final SwitchComparator DEFAULT_MIN;
    public static final SwitchComparator DEFAULT_MAX;
    public final int start;
    public final int end;
    public final String label;
    public final String value;

    public NamedInfo(int start, int end, String label, String value) {

        this.start = start;
        this.end = end;
        this.label = label;
        this.value = value;
    }

    static {
        int i = 22;
        DEFAULT_MIN = new SwitchComparator(i);
        DEFAULT_MAX = new SwitchComparator(23);
    }
}
