/*
 * Immutable snapshot of the settings a view applies, with the same fourteen fields as
 * WebViewConfigUpdate. The presenter copies an update into it one field at a time, stores it on
 * the view with setViewSettings and then calls applySettings, which reads it from there. Fields
 * are set once in the constructor and never change. Equality and hashing cover every field, so two
 * configurations built from the same update are equal; the two string fields must be non-null for
 * either method to work.
 */
package app.webview;

import app.dispatch.StringUtils;

public final class WebViewConfiguration {

    public final boolean scrollable;
    public final boolean bounceEnable;
    public final boolean allowPinchGesture;
    public final boolean linkPreview;
    public final boolean javascriptEnabled;
    public final boolean domStorageEnabled;
    public final boolean loadWithOverviewMode;
    public final boolean useWideViewPort;
    public final boolean displayZoomControls;
    public final boolean builtInZoomControls;
    public final boolean supportMultiWindow;

    /**
     * In the presenter's path this is the update's alpha-plus-colour text, passed through
     * unchanged; nothing here parses or validates it.
     */
    public final String backgroundColor;

    /**
     * Must be non-null, because equals and hashCode call methods on it.
     */
    public final String customUserAgent;
    public final boolean playbackRequiresUserAction;

    /**
     * Assigns each argument to the field of the same name with no checks; the presenter's copy
     * relies on this parameter order lining up with WebViewConfigUpdate's fields.
     */
    public WebViewConfiguration(
        boolean scrollable,
        boolean bounceEnable,
        boolean allowPinchGesture,
        boolean linkPreview,
        boolean javascriptEnabled,
        boolean domStorageEnabled,
        boolean loadWithOverviewMode,
        boolean useWideViewPort,
        boolean displayZoomControls,
        boolean builtInZoomControls,
        boolean supportMultiWindow,
        String backgroundColor,
        String customUserAgent,
        boolean playbackRequiresUserAction
    ) {
        this.scrollable = scrollable;
        this.bounceEnable = bounceEnable;
        this.allowPinchGesture = allowPinchGesture;
        this.linkPreview = linkPreview;
        this.javascriptEnabled = javascriptEnabled;
        this.domStorageEnabled = domStorageEnabled;
        this.loadWithOverviewMode = loadWithOverviewMode;
        this.useWideViewPort = useWideViewPort;
        this.displayZoomControls = displayZoomControls;
        this.builtInZoomControls = builtInZoomControls;
        this.supportMultiWindow = supportMultiWindow;
        this.backgroundColor = backgroundColor;
        this.customUserAgent = customUserAgent;
        this.playbackRequiresUserAction = playbackRequiresUserAction;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another WebViewConfiguration can match; null, and an update object with the same
        // values, both give false.
        if (!(obj instanceof WebViewConfiguration)) {
            return false;
        }
        WebViewConfiguration other = (WebViewConfiguration) obj;
        // Each flag is compared by value and both strings with equals, so a null string field on
        // this object throws NullPointerException rather than giving false.
        if (this.scrollable == other.scrollable && this.bounceEnable == other.bounceEnable && this.allowPinchGesture == other.allowPinchGesture && this.linkPreview == other.linkPreview && this.javascriptEnabled == other.javascriptEnabled && this.domStorageEnabled == other.domStorageEnabled && this.loadWithOverviewMode == other.loadWithOverviewMode && this.useWideViewPort == other.useWideViewPort && this.displayZoomControls == other.displayZoomControls && this.builtInZoomControls == other.builtInZoomControls && this.supportMultiWindow == other.supportMultiWindow && this.backgroundColor.equals(other.backgroundColor) && this.customUserAgent.equals(other.customUserAgent) && this.playbackRequiresUserAction == other.playbackRequiresUserAction) {
            return true;
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Each step adds a field and multiplies by 31, so scrollable ends up multiplied by 31
        // thirteen times, backgroundColor's hash twice, customUserAgent's once and the final flag
        // not at all; earlier fields carry larger weights and overflow wraps.
        int result = (this.scrollable ? 1 : 0) * 31;
        result = (result + (this.bounceEnable ? 1 : 0)) * 31;
        result = (result + (this.allowPinchGesture ? 1 : 0)) * 31;
        result = (result + (this.linkPreview ? 1 : 0)) * 31;
        result = (result + (this.javascriptEnabled ? 1 : 0)) * 31;
        result = (result + (this.domStorageEnabled ? 1 : 0)) * 31;
        result = (result + (this.loadWithOverviewMode ? 1 : 0)) * 31;
        result = (result + (this.useWideViewPort ? 1 : 0)) * 31;
        result = (result + (this.displayZoomControls ? 1 : 0)) * 31;
        result = (result + (this.builtInZoomControls ? 1 : 0)) * 31;
        result = (result + (this.supportMultiWindow ? 1 : 0)) * 31;
        result = (result + this.backgroundColor.hashCode()) * 31;
        result = (result + this.customUserAgent.hashCode()) * 31;
        return result + (this.playbackRequiresUserAction ? 1 : 0);
    }

    /**
     * The final flag and the closing ')' go to StringUtils.appendBooleanAndChar rather than being appended.
     */
    @Override
    public final String toString() {
        // Produces the class name followed by every field as name=value in declaration order,
        // separated by commas.
        return StringUtils.appendBooleanAndChar(new StringBuilder("WebViewConfiguration(scrollable=").append(this.scrollable).append(", bounceEnable=")
                .append(this.bounceEnable).append(", allowPinchGesture=").append(this.allowPinchGesture).append(", linkPreview=").append(this.linkPreview)
                .append(", javascriptEnabled=").append(this.javascriptEnabled).append(", domStorageEnabled=").append(this.domStorageEnabled)
                .append(", loadWithOverviewMode=").append(this.loadWithOverviewMode).append(", useWideViewPort=").append(this.useWideViewPort)
                .append(", displayZoomControls=").append(this.displayZoomControls).append(", builtInZoomControls=").append(this.builtInZoomControls)
                .append(", supportMultiWindow=").append(this.supportMultiWindow).append(", backgroundColor=").append(this.backgroundColor)
                .append(", customUserAgent=").append(this.customUserAgent).append(", playbackRequiresUserAction="), this.playbackRequiresUserAction, ')');
    }
}
