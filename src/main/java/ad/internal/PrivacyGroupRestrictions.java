/*
 * Holds a RestrictionLevel for each of five data groups and runs caller-supplied blocks according
 * to a group's level. Each dispatch method looks up the level's ordinal in RestrictionSwitchMap
 * and runs the block for label 1, 2 or (for sensitiveId) 3. Any other label runs nothing. The
 * value is immutable, and equals, hashCode and toString cover all five fields.
 */
package ad.internal;

import kotlin.jvm.functions.Function0;

public final class PrivacyGroupRestrictions {

    public final RestrictionLevel sensitiveId;
    public final RestrictionLevel network;
    public final RestrictionLevel preciseLocation;
    public final RestrictionLevel deviceFingerprint;
    public final RestrictionLevel demographics;

    /**
     * Only network, preciseLocation and deviceFingerprint are null-checked here. A null
     * sensitiveId or demographics is accepted, but dispatch on sensitiveId and hashCode would then
     * throw NullPointerException.
     */
    public PrivacyGroupRestrictions(RestrictionLevel sensitiveId, RestrictionLevel network, RestrictionLevel preciseLocation, RestrictionLevel deviceFingerprint, RestrictionLevel demographics) {
        network.getClass();
        preciseLocation.getClass();
        deviceFingerprint.getClass();
        this.sensitiveId = sensitiveId;
        this.network = network;
        this.preciseLocation = preciseLocation;
        this.deviceFingerprint = deviceFingerprint;
        this.demographics = demographics;
    }

    public PrivacyGroupRestrictions(int defaultsMask) {
        // sensitiveId and demographics are always SUPPRESS; bits 2, 4 and 8 choose SUPPRESS for
        // network, preciseLocation and deviceFingerprint. Example: mask 10 gives SUPPRESS, PASS,
        // SUPPRESS for those three. Bit 1 is not read.
        this(RestrictionLevel.SUPPRESS, (defaultsMask & 2) != 0 ? RestrictionLevel.SUPPRESS : RestrictionLevel.PASS, (defaultsMask & 4) != 0 ? RestrictionLevel.SUPPRESS : RestrictionLevel.PASS, (defaultsMask & 8) != 0 ? RestrictionLevel.SUPPRESS : RestrictionLevel.PASS, RestrictionLevel.SUPPRESS);
    }

    public final void runForDeviceFingerprint(Function0 block, final Function0 otherBlock) {
        // Label 1 runs block, label 2 runs otherBlock, and any other label runs neither.
        switch (RestrictionSwitchMap.$SwitchMap$ag$RestrictionLevel[this.deviceFingerprint.ordinal()]) {
            case 1:
                block.invoke();
                return;
            case 2:
                otherBlock.invoke();
                return;
            default:
                return;
        }
    }

    public final void runForPreciseLocation(Function0 block, final Function0 otherBlock) {
        switch (RestrictionSwitchMap.$SwitchMap$ag$RestrictionLevel[this.preciseLocation.ordinal()]) {
            case 1:
                block.invoke();
                return;
            case 2:
                otherBlock.invoke();
                return;
            default:
                return;
        }
    }

    /**
     * Static two-way form over sensitiveId: a level that maps to label 3 runs neither block,
     * unlike runForSensitiveId.
     */
    public static void dispatchRestriction(PrivacyGroupRestrictions privacyGroupRestrictions, Function0 passBlock, final Function0 suppressBlock) {
        switch (RestrictionSwitchMap.$SwitchMap$ag$RestrictionLevel[privacyGroupRestrictions.sensitiveId.ordinal()]) {
            case 1:
                passBlock.invoke();
                return;
            case 2:
                suppressBlock.invoke();
                return;
            default:
                return;
        }
    }

    /**
     * All three wrappers are created up front with tags 0, 1 and 2; only the one matching label 1,
     * 2 or 3 is invoked.
     */
    public final void runForSensitiveId(Runnable passBlock, Runnable anonymizeBlock, Runnable suppressBlock) {
        RunnableTask passFunction = new RunnableTask(passBlock, 0);
        RunnableTask anonymizeFunction = new RunnableTask(anonymizeBlock, 1);
        RunnableTask suppressFunction = new RunnableTask(suppressBlock, 2);
        switch (RestrictionSwitchMap.$SwitchMap$ag$RestrictionLevel[this.sensitiveId.ordinal()]) {
            case 1:
                passFunction.invoke();
                return;
            case 2:
                anonymizeFunction.invoke();
                return;
            case 3:
                suppressFunction.invoke();
                return;
            default:
                return;
        }
    }

    /**
     * Reference comparison is enough because each field is an enum constant.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyGroupRestrictions)) {
            return false;
        }
        PrivacyGroupRestrictions privacyGroupRestrictions = (PrivacyGroupRestrictions) obj;
        if (this.sensitiveId != privacyGroupRestrictions.sensitiveId) {
            return false;
        }
        if (this.network != privacyGroupRestrictions.network) {
            return false;
        }
        if (this.preciseLocation != privacyGroupRestrictions.preciseLocation) {
            return false;
        }
        if (this.deviceFingerprint != privacyGroupRestrictions.deviceFingerprint) {
            return false;
        }
        return this.demographics == privacyGroupRestrictions.demographics;
    }

    /**
     * Folds the fields with multiplier 31 in the order sensitiveId, network, preciseLocation,
     * deviceFingerprint, demographics. Enum hash codes are identity-based, so the result can
     * differ between runs but stays consistent with equals.
     */
    public final int hashCode() {
        return this.demographics.hashCode() + ((this.deviceFingerprint.hashCode() + ((this.preciseLocation.hashCode() + ((this.network.hashCode() + (this.sensitiveId.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PrivacyGroupRestrictions(sensitiveId=" + this.sensitiveId + ", network=" + this.network + ", preciseLocation=" + this.preciseLocation + ", deviceFingerprint=" + this.deviceFingerprint + ", demographics=" + this.demographics + ")";
    }
}
