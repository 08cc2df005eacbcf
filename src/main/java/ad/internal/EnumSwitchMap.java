/*
 * Builds a table at class load that maps the ordinals 0–4 of Status to switch labels 1–5,
 * published as $SwitchMap$ag$Status. A second table, sized by IntEnums.values(3), gets labels 1–3
 * at indexes 0–2.
 */
package ad.internal;

import y.IntEnums;

public abstract class EnumSwitchMap {

    public static final int[] $SwitchMap$ag$Status;

    static {
        // Indexed by ordinal, with the case label as the value; any ordinal left at 0 matches no
        // label.
        int[] statusOrder = new int[Status.values().length];
        try {
            statusOrder[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrder[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrder[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrder[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrder[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] mapping = new int[IntEnums.values(3).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Only the first table is published; mapping stays local.
        $SwitchMap$ag$Status = statusOrder;
    }
}
