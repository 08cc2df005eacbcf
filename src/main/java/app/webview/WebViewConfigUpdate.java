/*
 * Immutable value holding one parsed webview settings update: eleven on/off flags, a background
 * colour string, a user-agent string and a playback flag, all set once in the constructor. The
 * presenter builds it from its JSON configuration string and then copies each field, in the same
 * order, into a WebViewConfiguration that it hands to the view. Equality and hashing cover every
 * field, so two updates parsed from identical JSON are equal and hash alike. Both methods call
 * methods on the two string fields, so those must not be null.
 */
package app.webview;

import app.dispatch.StringUtils;

/**
 * Event that updates the webview configuration
 */
public final class WebViewConfigUpdate {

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
     * Holds whatever string is passed, unchecked; the presenter fills it with the JSON "alpha"
     * value directly followed by "backgroundColor", so "FF" and "336699" become "FF336699" with no
     * separator.
     */
    public final String backgroundColor;

    /**
     * Must be non-null, since equals and hashCode call methods on it; the presenter also passes it
     * through requireNonNull.
     */
    public final String customUserAgent;
    public final boolean playbackRequiresUserAction;

    /**
     * Stores every argument as given, without copying or checking. Parameter order matches both
     * the field order and the order the presenter reads its JSON keys, so two swapped booleans at
     * a call site would still compile.
     */
    public WebViewConfigUpdate(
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
        // instanceof rejects null and any other type, including a WebViewConfiguration holding
        // identical values, so the two classes never compare equal to each other.
        if (!(obj instanceof WebViewConfigUpdate)) {
            return false;
        }
        WebViewConfigUpdate other = (WebViewConfigUpdate) obj;
        // Booleans compare with ==, the strings with equals; a null backgroundColor or
        // customUserAgent on this side throws NullPointerException instead of returning false.
        if (this.scrollable == other.scrollable && this.bounceEnable == other.bounceEnable && this.allowPinchGesture == other.allowPinchGesture && this.linkPreview == other.linkPreview && this.javascriptEnabled == other.javascriptEnabled && this.domStorageEnabled == other.domStorageEnabled && this.loadWithOverviewMode == other.loadWithOverviewMode && this.useWideViewPort == other.useWideViewPort && this.displayZoomControls == other.displayZoomControls && this.builtInZoomControls == other.builtInZoomControls && this.supportMultiWindow == other.supportMultiWindow && this.backgroundColor.equals(other.backgroundColor) && this.customUserAgent.equals(other.customUserAgent) && this.playbackRequiresUserAction == other.playbackRequiresUserAction) {
            return true;
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Folds fields in declaration order as result = (result + field) * 31, each flag counted
        // as 1 or 0, and the last flag is added without a final multiply. With every flag false
        // except playbackRequiresUserAction, and string hashes b and u, the result is (b * 31 + u)
        // * 31 + 1; int overflow wraps silently.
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
     * The final flag and the closing ')' are passed separately to StringUtils.appendBooleanAndChar instead
     * of being appended.
     */
    @Override
    public final String toString() {
        // Lists each field as name=value in declaration order after the class name and an opening
        // parenthesis.
        return StringUtils.appendBooleanAndChar(new StringBuilder("WebViewConfigUpdate(scrollable=").append(this.scrollable).append(", bounceEnable=")
                .append(this.bounceEnable).append(", allowPinchGesture=").append(this.allowPinchGesture).append(", linkPreview=").append(this.linkPreview)
                .append(", javascriptEnabled=").append(this.javascriptEnabled).append(", domStorageEnabled=").append(this.domStorageEnabled)
                .append(", loadWithOverviewMode=").append(this.loadWithOverviewMode).append(", useWideViewPort=").append(this.useWideViewPort)
                .append(", displayZoomControls=").append(this.displayZoomControls).append(", builtInZoomControls=").append(this.builtInZoomControls)
                .append(", supportMultiWindow=").append(this.supportMultiWindow).append(", backgroundColor=").append(this.backgroundColor)
                .append(", customUserAgent=").append(this.customUserAgent).append(", playbackRequiresUserAction="), this.playbackRequiresUserAction, ')');
    }
}
