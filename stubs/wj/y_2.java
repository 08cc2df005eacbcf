// Stand-in for an obfuscated BidMachine SDK event type (the SDK's core is not here), in the order
// of the rendering events that app/ads/MultiRoleHolder maps them to.
package wj;

public enum y_2 {
    IMPRESSION,
    BILLABLE_IMPRESSION,
    CLICK,
    CLICK_RESOLVED,
    MUTE,
    UNMUTE,
    PAUSE,
    RESUME,
    SKIP,
    CLOSE,
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE,
    PROGRESS,
    USE_CUSTOM_CLOSE,
    SCHEDULED,
    NAVIGATE,
    EXPAND,
    COLLAPSE,
    LAYOUT_CHANGED
}
