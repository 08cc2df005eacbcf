/*
 * Produces a value for an ad response on demand, chosen by an integer code. Codes 0 to 16 each
 * delegate to a static method on AdObjectImpl, AdRequest, AdResponse or
 * AdResponseAdProcessCallback, and the remaining codes build short description strings. Nothing is
 * computed until get is called, so the work and any string formatting happen only if a caller
 * asks.
 */
package io.bidmachine;

import util.DescribableResult;

public final class AdResponseSupplier implements DescribableResult {
    public final int type;
    public final AdResponse adResponse;

    public AdResponseSupplier(int i, AdResponse adResponse) {
        this.type = i;
        this.adResponse = adResponse;
    }

    @Override
    public final Object get() {
        AdResponse adResponse = this.adResponse;
        switch (this.type) {
            case 0:
                return AdObjectImpl.d(adResponse);
            case 1:
                return AdRequest.k(adResponse);
            case 2:
                return AdResponse.e(adResponse);
            case 3:
                return AdResponse.f(adResponse);
            case 4:
                return AdResponse.c(adResponse);
            case 5:
                return AdResponse.g(adResponse);
            case 6:
                return AdResponse.b(adResponse);
            case 7:
                return AdResponse.d(adResponse);
            case 8:
                return AdResponseAdProcessCallback.g(adResponse);
            case 9:
                return AdResponseAdProcessCallback.j(adResponse);
            case 10:
                return AdResponseAdProcessCallback.c(adResponse);
            case 11:
                return AdResponseAdProcessCallback.a(adResponse);
            case 12:
                return AdResponseAdProcessCallback.d(adResponse);
            case 13:
                return AdResponseAdProcessCallback.l(adResponse);
            case 14:
                return AdResponseAdProcessCallback.n(adResponse);
            case 15:
                return AdResponseAdProcessCallback.e(adResponse);
            case 16:
                return AdResponseAdProcessCallback.o(adResponse);
            case 17:
                // The response is formatted with %s, so its toString is used, and a null response
                // gives "remove - null".
                return String.format("remove - %s", new Object[]{adResponse});
            case 18:
                return String.format("store - %s", new Object[]{adResponse});
            default:
                // Any code outside 0 to 18, such as 19 or -1, yields the receive string.
                return String.format("receive - %s", new Object[]{adResponse});
        }
    }
}
