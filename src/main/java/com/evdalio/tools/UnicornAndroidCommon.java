/*
 * Defines shared integer codes for age-signal status and string constants naming stored age-signal
 * fields, with no logic or state of its own.
 */
package com.evdalio.tools;

/**
 *
 * UnicornAndroidCommon class 
 * Holds Non-Android specific common classes and constants.
 * e.g. Android Play Age Signals, etc.
 */
public class UnicornAndroidCommon {

    private static final String TAG = "@UnicornAndroidCommon";

    // Android Play Age Signals
    public static class AgeSignalsStatus {
        /**
         * Status codes are distinct consecutive ints from 0 to 4, so a status can be passed and
         * compared as a plain int; renumbering one changes the meaning of any value already saved.
         */
        public static final int VERIFIED = 0;
        public static final int SUPERVISED = 1;
        public static final int SUPERVISED_APPROVAL_PENDING = 2;
        public static final int SUPERVISED_APPROVAL_DENIED = 3;
        public static final int UNKNOWN = 4;
    }

    /**
     * Each SP_AGE_ key string equals its own constant name, so keys stay readable and unique.
     */
    public static final String AGE_SIGNAL_SP_NAME     = "UnicornAgeSignals";
    public static final String AGE_SIGNAL_TAG         = "@UnicornAgeSignal";
    public static final String SP_AGE_USER_STATUS     = "SP_AGE_USER_STATUS";
    public static final String SP_AGE_AGE_LOWER       = "SP_AGE_AGE_LOWER";
    public static final String SP_AGE_AGE_UPPER       = "SP_AGE_AGE_UPPER";
    public static final String SP_AGE_MESSAGE         = "SP_AGE_MESSAGE";
    public static final String SP_AGE_INSTALL_ID      = "SP_AGE_INSTALL_ID";
    public static final String SP_AGE_APPROVAL_DATE   = "SP_AGE_APPROVAL_DATE";
}
