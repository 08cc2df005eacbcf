// Stand-in for the compiler's switch table over RestrictionLevel that PrivacyGroupRestrictions
// reads (the SDK's copy is not here): pass 1, mask 2, suppress 3.
package ad.internal;

final class RestrictionSwitchMap {
    static final int[] $SwitchMap$ag$RestrictionLevel = new int[RestrictionLevel.values().length];

    static {
        $SwitchMap$ag$RestrictionLevel[RestrictionLevel.PASS.ordinal()] = 1;
        $SwitchMap$ag$RestrictionLevel[RestrictionLevel.MASK.ordinal()] = 2;
        $SwitchMap$ag$RestrictionLevel[RestrictionLevel.SUPPRESS.ordinal()] = 3;
    }

    private RestrictionSwitchMap() {
    }
}
