/*
 * Describes an unsupported layout constraint anchor as an error message, with kind choosing
 * between two wordings.
 */
package ad.rendering;

import app.result.DescribableResult;

import io.bidmachine.protobuf.rendering.Rendering;

public final class AnchorDescriber implements DescribableResult {
    public final int kind;
    public final Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor;

    public AnchorDescriber(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor, int kind) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public final Object get_2() {
        // Kind 0 joins the anchor by string concatenation, so a null anchor prints as null; any
        // other kind calls name(), which throws on a null anchor.
        switch(this.kind) {
            case 0: {
                return "Unsupported SourceAnchor - " + this.anchor;
            }
            default: {
                return "Unsupported Anchor for SideType - " + this.anchor.name();
            }
        }
    }
}
