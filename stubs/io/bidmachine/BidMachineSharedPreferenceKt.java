// Stand-in for the BidMachine SDK's preference helpers (the SDK's core is not here): the
// BidMachine identifier for vendors (BMIFV) in the SDK's preferences, with the number of sessions
// that it has left.
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class BidMachineSharedPreferenceKt {
    private static final String PREFERENCES = "BidMachinePref";
    private static final String BMIFV = "bmifv";
    private static final String TTL_REMAINING = "bmifv_ttl_session_count_remaining";

    private BidMachineSharedPreferenceKt() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String generateBMIFV(Context context, int sessionCount) {
        String bmifv = UUID.randomUUID().toString();
        preferences(context).edit().putString(BMIFV, bmifv).putInt(TTL_REMAINING, sessionCount).apply();
        return bmifv;
    }

    public static String obtainBMIFV(Context context, int sessionCount) {
        String bmifv = preferences(context).getString(BMIFV, null);
        return bmifv != null ? bmifv : generateBMIFV(context, sessionCount);
    }

    public static int getBMIFVTtlSessionCountRemaining(Context context) {
        return preferences(context).getInt(TTL_REMAINING, 0);
    }

    public static void decreaseBMIFVTtlSessionCountRemaining(Context context) {
        SharedPreferences preferences = preferences(context);
        preferences.edit().putInt(TTL_REMAINING, preferences.getInt(TTL_REMAINING, 0) - 1).apply();
    }
}
