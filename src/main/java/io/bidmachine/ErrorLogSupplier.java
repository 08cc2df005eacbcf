/*
 * Yields a value for a stored error on demand. Codes 0 to 2 delegate to static methods on
 * AdRequest or AdResponseAdProcessCallback, and any other code builds a tracking-failure message.
 */
package io.bidmachine;

import errors.AdErrorInfo;
import app.result.DescribableResult;

public final class ErrorLogSupplier implements DescribableResult {
    public final int type;
    public final AdErrorInfo error;

    public ErrorLogSupplier(AdErrorInfo adErrorInfo, int i) {
        this.type = i;
        this.error = adErrorInfo;
    }

    @Override
    public final Object get_2() {
        switch (this.type) {
            case 0:
                return AdRequest.m(this.error);
            case 1:
                return AdResponseAdProcessCallback.b(this.error);
            case 2:
                return AdResponseAdProcessCallback.k(this.error);
            default:
                // String concatenation turns a null error into the text "null".
                return "Dispatching tracking fail to server - " + this.error;
        }
    }
}
