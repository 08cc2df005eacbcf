package parsing;

import ad.rendering.AnchorDescriber;
import ad.rendering.RenderingEnumMappings;

import io.bidmachine.protobuf.rendering.Rendering;

import logging.ErrorLogger;

/**
 * The base of the rendering config's parsers.
 */
public abstract class RenderingParserBase {
    /**
     * The code of an anchor that a constraint points at (1 width to 8 center y); 0, logged, for an
     * anchor that no side has, and for none.
     */
    public static int anchorCode(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor) {
        int code = anchor == null ? 0 : RenderingEnumMappings.$EnumSwitchMapping$0[anchor.ordinal()];
        if (code == 0 && anchor != null) {
            ErrorLogger.error(new AnchorDescriber(anchor, 0));
        }
        return code;
    }
}
