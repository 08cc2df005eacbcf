/*
 * Holds five static lookup tables, each indexed by an enum constant's ordinal and giving a case
 * number that starts at 1. They cover layout anchors, watermark algorithms, watermark payload
 * types, watermark locations and script inject timings. Slots for any constant not named here stay
 * 0. The static initializer fills every table once. Each assignment sits in its own try block, so
 * a constant missing from the loaded enum leaves only its own slot at 0 and does not stop the
 * class from loading.
 */
package ad.rendering;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;

public abstract class RenderingEnumMappings {
    /**
     * Anchor table: width 1, height 2, left 3, top 4, right 5, bottom 6, center x 7, center y 8;
     * for example, the slot at ANCHOR_TOP's ordinal holds 4.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Watermark algorithm table; only WM_ALGO_RGB_STRIP maps, to 1.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Watermark payload type table; only WM_PAYLOAD_BID_ID maps, to 1.
     */
    public static final int[] $EnumSwitchMapping$2;
    /**
     * Watermark location table: top left 1, top center 2, top right 3, bottom left 4, bottom
     * center 5, bottom right 6.
     */
    public static final int[] $EnumSwitchMapping$3;
    /**
     * Inject timing table: document start 1, document end 2.
     */
    public static final int[] $EnumSwitchMapping$4;

    static {
        // The size comes from values().length at run time, so every ordinal of the loaded enum has
        // a slot, including constants not named here.
        int[] anchors = new int[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.values().length];
        // NoSuchFieldError arises when the named constant is absent from the enum at run time;
        // catching it here skips only that entry.
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_TOP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_BOTTOM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = anchors;
        int[] algorithms = new int[WatermarkAlgorithm.values().length];
        try {
            algorithms[WatermarkAlgorithm.WM_ALGO_RGB_STRIP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = algorithms;
        int[] payloadTypes = new int[WatermarkPayloadType.values().length];
        try {
            payloadTypes[WatermarkPayloadType.WM_PAYLOAD_BID_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$2 = payloadTypes;
        int[] locations = new int[WatermarkLocation.values().length];
        try {
            locations[WatermarkLocation.WM_LOCATION_TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            locations[WatermarkLocation.WM_LOCATION_TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            locations[WatermarkLocation.WM_LOCATION_TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            locations[WatermarkLocation.WM_LOCATION_BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            locations[WatermarkLocation.WM_LOCATION_BOTTOM_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            locations[WatermarkLocation.WM_LOCATION_BOTTOM_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$3 = locations;
        int[] injectTimings = new int[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.values().length];
        try {
            injectTimings[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.INJECT_TIMING_AT_DOCUMENT_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            injectTimings[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.INJECT_TIMING_AT_DOCUMENT_END.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$4 = injectTimings;
    }
}
