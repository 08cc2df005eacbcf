/*
 * Immutable value object holding four boolean permissions and a list of items, whose equality,
 * hash and text form each depend on all five fields.
 */
package com.ironsource.adqualitysdk.sdk.util;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagSet2 {
    public final boolean allowTracking;
    public final boolean allowRetry;
    public final boolean allowCache;
    public final boolean allowLogging;
    public final List items;

    public FlagSet2(boolean allowTracking, boolean allowRetry, boolean allowCache, boolean allowLogging, ArrayList items) {
        this.allowTracking = allowTracking;
        this.allowRetry = allowRetry;
        this.allowCache = allowCache;
        this.allowLogging = allowLogging;
        // Copying before wrapping means later changes to the caller's list do not show here and
        // the stored list cannot be modified; a null argument makes the copy throw
        // NullPointerException.
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        FlagSet2 obj = (FlagSet2) other;

        if (allowTracking != obj.allowTracking) return false;
        if (allowRetry != obj.allowRetry) return false;
        if (allowCache != obj.allowCache) return false;
        if (allowLogging != obj.allowLogging) return false;
        return items.equals(obj.items);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in declaration order; with all flags true and an
        // empty list (hash 1) the steps give 1, 32, 993, 30784, then 30784*31+1 = 954305.
        int result = allowTracking ? 1 : 0;
        result = result * 31 + (allowRetry ? 1 : 0);
        result = result * 31 + (allowCache ? 1 : 0);
        result = result * 31 + (allowLogging ? 1 : 0);
        result = result * 31 + items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(allowTracking);
        builder.append(StringFog.decrypt("", ""));
        builder.append(allowRetry);
        builder.append(StringFog.decrypt("", ""));
        builder.append(allowCache);
        builder.append(StringFog.decrypt("", ""));
        builder.append(allowLogging);
        builder.append(StringFog.decrypt("", ""));
        // The items are written after the four flags, and the text is closed with a brace.
        return format.ListAppender.appendAndClose(builder, items, '}');
    }
}
