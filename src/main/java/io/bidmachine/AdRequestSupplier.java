/*
 * Defers a call to one of two static AdRequest methods, passing the stored request and inner
 * supplier. Code 0 picks i and every other code picks g.
 */
package io.bidmachine;

import app.result.DescribableResult;

public final class AdRequestSupplier implements DescribableResult {
    public final int type;
    public final AdRequest adRequest;
    public final DescribableResult supplier;

    public AdRequestSupplier(AdRequest adRequest, DescribableResult supplier, int i) {
        this.type = i;
        this.adRequest = adRequest;
        this.supplier = supplier;
    }

    @Override
    public final Object get_2() {
        switch (this.type) {
            case 0:
                return AdRequest.i(this.adRequest, this.supplier);
            default:
                return AdRequest.g(this.adRequest, this.supplier);
        }
    }
}
