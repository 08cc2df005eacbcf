// Stand-in for Play Age Signals (com.google.android.play:age-signals), which only Google's Maven
// repository serves; this build reaches Maven Central alone.
// Only the members that GoogleAgeSignal calls.
package com.google.android.play.agesignals;

import java.util.Date;

/**
 * Holds the status, age bounds and install id that a builder set, each null until set;
 * mostRecentApprovalDate always returns null, since the builder cannot set a date.
 */
public final class AgeSignalsResult {
    private final Integer userStatus;
    private final Integer ageLower;
    private final Integer ageUpper;
    private final String installId;

    private AgeSignalsResult(Builder builder) {
        userStatus = builder.userStatus;
        ageLower = builder.ageLower;
        ageUpper = builder.ageUpper;
        installId = builder.installId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Integer userStatus() {
        return userStatus;
    }

    public Integer ageLower() {
        return ageLower;
    }

    public Integer ageUpper() {
        return ageUpper;
    }

    public String installId() {
        return installId;
    }

    /** No caller sets an approval date, so there is none. */
    public Date mostRecentApprovalDate() {
        return null;
    }

    public static final class Builder {
        private Integer userStatus;
        private Integer ageLower;
        private Integer ageUpper;
        private String installId;

        public Builder setUserStatus(int userStatus) {
            this.userStatus = userStatus;
            return this;
        }

        public Builder setAgeLower(int ageLower) {
            this.ageLower = ageLower;
            return this;
        }

        public Builder setAgeUpper(int ageUpper) {
            this.ageUpper = ageUpper;
            return this;
        }

        public Builder setInstallId(String installId) {
            this.installId = installId;
            return this;
        }

        public AgeSignalsResult build() {
            return new AgeSignalsResult(this);
        }
    }
}
