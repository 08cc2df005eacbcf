/*
 * Immutable pair of non-blank strings, compared and hashed by both.
 */
package com.ironsource.adqualitysdk.sdk.util;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ProviderKey {
    public final String key;
    public final String value;

    public ProviderKey(String key, String value) {
        // Blank means null, empty or only whitespace after trim; if the failure call returns,
        // throw null raises NullPointerException, so an instance with a blank field is never
        // created.
        if (key == null || key.trim().isEmpty()) {
            checks.Checks.fail(StringFog.decrypt("", ""));
            throw null;
        }
        if (value == null || value.trim().isEmpty()) {
            checks.Checks.fail(StringFog.decrypt("", ""));
            throw null;
        }
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProviderKey)) return false;
        ProviderKey key2 = (ProviderKey) obj;
        return this.key.equals(key2.key) && this.value.equals(key2.value);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + value.hashCode();
        // These constants are the same for every instance, so only key and value change the hash,
        // which keeps it consistent with equals; Long.valueOf(300000L).hashCode() is 300000.
        result = 31 * result + 2;
        result = 31 * result + 2;
        result = 31 * result + Long.valueOf(300000L).hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(key).append('\'');
        sb.append(StringFog.decrypt("", "")).append(value).append('\'');
        // The two appended numbers are fixed, the same constants that feed the hash.
        sb.append(StringFog.decrypt("", "")).append(2);
        sb.append(StringFog.decrypt("", "")).append(2);
        return TailAppender.build("", "", sb, "");
    }
}
