package app.webview;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/**
 * JS Api interface for Android's bridge methods
 */
public interface WebViewJsBridge {

    /**
     * Set URL
     *
     * @param url url string to be loaded
     */
    @RetainMethodSignature
    void setUrl(@NotNull String url);

    /**
     * Set catalog frame post
     *
     * @param search string post
     */
    @RetainMethodSignature
    void setCatalogFramePost(@NotNull String search);

    /**
     * Set ad html
     *
     * @param html html string to be loaded
     */
    @RetainMethodSignature
    void setAdHtml(@NotNull String html);

    /**
     * Runs JavaScript
     *
     * @param js the js string to be executed
     */
    @RetainMethodSignature
    void runScript(@NotNull String js);

    /**
     * Add javascript interface
     */
    @RetainMethodSignature
    void addJavascriptInterface();

    /**
     * Remove javascript interface
     */
    @RetainMethodSignature
    void removeJavascriptInterface();

    /**
     * Resume javascript execution
     */
    @RetainMethodSignature
    void resumeJSExecution();

    /**
     * Pause javascript execution
     */
    @RetainMethodSignature
    void pauseJSExecution();

    /**
     * Navigate Back
     */
    @RetainMethodSignature
    void navigateBack();

    /**
     * Navigate forward
     */
    @RetainMethodSignature
    void navigateForward();

    /**
     * Posts to a url
     *
     * @param url URL to load
     * @param postData post data
     */
    @RetainMethodSignature
    void postUrl(@NotNull String url, @NotNull String postData);

    /**
     * Update the WebViews configuration
     *
     * @param configuration The configuration of the webview as a JSON string
     */
    @RetainMethodSignature
    void updateWebViewConfiguration(@NotNull String configuration);

    /**
     * Receives a captured image
     *
     * @param base64Bitmap image data as a base 64 string
     */
    @RetainMethodSignature
    void imageCaptured(@NotNull String base64Bitmap);

    /**
     * Receives the permission request response string
     *
     * @param str string of permission request event
     * @throws JSONException if unable to parse the given string into JSON
     */
    @RetainMethodSignature
    void permissionResponse(@NotNull String str) throws JSONException;
}
