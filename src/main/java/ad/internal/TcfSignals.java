/*
 * Value object for one TCF purpose-1 consent flag. Equality, hash and text depend only on that
 * flag.
 */
package ad.internal;

import app.dispatch.StringUtils;

public final class TcfSignals {
    public final boolean purpose1Consent;

    public TcfSignals(boolean purpose1Consent) {
        this.purpose1Consent = purpose1Consent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TcfSignals)) {
            return false;
        }
        TcfSignals that = (TcfSignals) obj;
        return this.purpose1Consent == that.purpose1Consent;
    }

    public final int hashCode() {
        // true hashes to 1 and false to 0, so equal objects always share a hash.
        return this.purpose1Consent ? 1 : 0;
    }

    public final String toString() {
        return StringUtils.appendBooleanAndChar(new StringBuilder("TcfSignals(purpose1Consent="), this.purpose1Consent, ')');
    }
}
