/*
 * Function1 with two uses fixed by which constructor ran: kind 0 hands the flag, the Hd and an
 * InMobiNative argument to Hd.a, while kind 1 writes one byte per call into a shared
 * StringBuilder, percent-encoding it when needed.
 */
package app.dispatch2;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hd;

import core.Unit;

import http.UrlCodec;

public final class UrlEncodeFunction implements functions.Function1 {
    public final int kind;
    public final Object target;
    public final boolean spaceAsPlus;

    public UrlEncodeFunction(StringBuilder target, boolean spaceAsPlus) {
        // Calling invoke once per byte of a string fills this builder in order; the function keeps
        // no state of its own between calls.
        this.kind = 1;
        this.target = target;
        this.spaceAsPlus = spaceAsPlus;
    }

    public UrlEncodeFunction(boolean spaceAsPlus, Hd hd) {
        this.kind = 0;
        this.spaceAsPlus = spaceAsPlus;
        this.target = hd;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Hd.a(this.spaceAsPlus, (Hd) this.target, (InMobiNative) obj);
            default:
                // Appends one byte, as is when allowed in a URL, else percent-encoded
                Byte b = (Byte) obj;
                byte byteValue = b;
                // The allowed sets are checked first, so a space found in either set is appended
                // as is even when spaceAsPlus is true; only when it is absent does flag true with
                // byte 32 give '+'.
                if (UrlCodec.urlAlphabet.contains(b) || UrlCodec.specialSymbols.contains(b)) {
                    ((StringBuilder) this.target).append((char) byteValue);
                } else if (!this.spaceAsPlus || byteValue != 32) {
                    ((StringBuilder) this.target).append(UrlCodec.percentEncode(byteValue));
                } else {
                    ((StringBuilder) this.target).append('+');
                }
                return Unit.INSTANCE;
        }
    }
}
