/*
 * Produces the error message for an unsupported orientation when get_2 is called.
 */
package ad.rendering;

import app.result.DescribableResult;

import io.bidmachine.protobuf.rendering.Rendering;

public final class OrientationDescriber implements DescribableResult {
    public final int kind;
    public final Rendering.Orientation orientation;

    public OrientationDescriber(Rendering.Orientation orientation, int kind) {
        this.kind = kind;
        this.orientation = orientation;
    }

    @Override
    public final Object get_2() {
        // Both branches return identical text, so kind does not change the result; a null
        // orientation throws NullPointerException from name().
        switch(this.kind) {
            case 0: {
                return "Unsupported Orientation - " + this.orientation.name();
            }
            default: {
                return "Unsupported Orientation - " + this.orientation.name();
            }
        }
    }
}
