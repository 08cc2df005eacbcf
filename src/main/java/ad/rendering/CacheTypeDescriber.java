/*
 * Produces the error message for an unsupported cache type when get_2 is called.
 */
package ad.rendering;

import app.result.DescribableResult;

import io.bidmachine.protobuf.rendering.Rendering;

public final class CacheTypeDescriber implements DescribableResult {
    public final int kind;
    public final Rendering.CacheType cacheType;

    public CacheTypeDescriber(Rendering.CacheType cacheType, int kind) {
        this.kind = kind;
        this.cacheType = cacheType;
    }

    @Override
    public final Object get_2() {
        // Every kind gives the same text, the prefix followed by the constant's name; a null
        // cacheType throws NullPointerException from name().
        switch(this.kind) {
            case 0: {
                return "Unsupported CacheType - " + this.cacheType.name();
            }
            default: {
                return "Unsupported CacheType - " + this.cacheType.name();
            }
        }
    }
}
