// Stand-in for an obfuscated BidMachine SDK internal (the SDK's core is not here): the init request's queue of
// signal steps; a is its context.
package io.bidmachine;

import android.content.Context;

public class d2_2 {
    public final Context a;

    public d2_2(Context context) {
        this.a = context;
    }
}
