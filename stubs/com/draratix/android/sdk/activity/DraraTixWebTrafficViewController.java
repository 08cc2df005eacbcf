// Stand-in for the DraraTix ad SDK's web-traffic screen controller (the SDK is not served): the
// state that the project's countdown, header and navigation coroutines read and write, under the
// member names that they call. Its header and footer keep what they are told to show.
package com.draratix.android.sdk.activity;

import android.content.Context;
import android.webkit.WebView;

import app.coroutines2.CountDownCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public class DraraTixWebTrafficViewController implements CoroutineScope {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final WebTrafficWebView s;
    public final WebTrafficHeaderPresenter webTrafficHeaderPresenter;
    public final FooterPresenter footerPresenter = new FooterPresenter();
    public CountDownListener countDownListener;
    public int countDownSeconds;
    public Job countDownJob;
    /** The seconds left when the countdown was paused. */
    public int J;
    /** The running countdown, which a pause cancels. */
    public Job I;
    public boolean A;
    public String closedAt;

    public DraraTixWebTrafficViewController(Context context, HeaderConfig headerConfig) {
        this.s = new WebTrafficWebView(new WebView(context));
        this.webTrafficHeaderPresenter = new WebTrafficHeaderPresenter(headerConfig);
    }

    /** Starts (or resumes) the countdown with the given seconds. */
    public void q(int seconds) {
        this.I = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, continuation) -> new CountDownCoroutine(seconds, this).invoke(s, continuation));
    }

    /** Reaches the end of the offer's pages. */
    public static void G(DraraTixWebTrafficViewController controller) {
        controller.countDownSeconds = 0;
    }

    /** The screen's scope, in which its header steps run. */
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /** Whether the header's close button may close the screen. */
    public boolean closeEnabled;

    public static void updateCloseState(DraraTixWebTrafficViewController controller, boolean enabled) {
        controller.closeEnabled = enabled;
    }

    /** Closes the screen at the given page. */
    public static void F(DraraTixWebTrafficViewController controller, String url) {
        controller.closedAt = url;
    }

    public interface CountDownListener {
        void onCountDownFinished();
    }

    public static final class WebTrafficWebView {
        public final WebView b;
        public boolean destroyed;

        public WebTrafficWebView(WebView webView) {
            this.b = webView;
        }

        public void c() {
            b.destroy();
            destroyed = true;
        }

        public void d(String url) {
            b.loadUrl(url);
        }
    }

    /** The header's settings: title, button texts and colours, and the countdown format. */
    public static final class HeaderConfig {
        public String c = "";
        public String d = "Next";
        public String e = "Finish";
        public int g;
        public int h;
        public int i;
        public int j;
        public String k = "#FFFFFF";
        public String l = "#FFFFFF";
        public String m = "#FFFFFF";
        public String p = "#FFFFFF";
        public String q = "#000000";
        public String countDownFormat = "%s";
        public String pageCountColor = "#FFFFFF";
        public String closeButtonColor = "#FFFFFF";
        /** The spinner's colour; null keeps its default. */
        public String spinnerColor;
    }

    public static final class WebTrafficHeaderPresenter {
        public final HeaderConfig a;
        public final HeaderConfig config;
        public final HeaderView b = new HeaderView();
        public final HeaderView view = b;

        public WebTrafficHeaderPresenter(HeaderConfig config) {
            this.a = config;
            this.config = config;
        }
    }

    /** What the header shows: each control's visibility, texts and colours. */
    public static final class HeaderView {
        public boolean countDownShown, finishShown, nextShown, closeShown, pageCountShown, spinnerShown;
        public String title = "", countDown = "", buttonText = "";
        public int page, pageCountColour, closeColour, buttonColour;

        public void hideCountDown() { countDownShown = false; }
        public void hideFinishButton() { finishShown = false; }
        public void hideNextButton() { nextShown = false; }
        public void hideCloseButton() { closeShown = false; }
        public void hidePageCount() { pageCountShown = false; }
        public void hideProgressSpinner() { spinnerShown = false; }
        public void setTitleText(String text) { title = text; }
        public void setCountDown(String text) { countDown = text; countDownShown = true; }
        public void setPageCount(int page, int colour) { this.page = page; pageCountColour = colour; pageCountShown = true; }
        public void showCloseButton(int colour) { closeColour = colour; closeShown = true; }

        public void showFinishButton(String text, int colour, int textColour, int minWidth, int minHeight) {
            buttonText = text;
            buttonColour = colour;
            finishShown = true;
        }

        public void showNextButton(String text, int colour, int textColour, int minWidth, int minHeight) {
            buttonText = text;
            buttonColour = colour;
            nextShown = true;
        }

        public int spinnerColour;
        public void showProgressSpinner() { spinnerShown = true; }
        public void showProgressSpinner(int colour) { spinnerColour = colour; spinnerShown = true; }
    }

    public static final class FooterPresenter {
        public boolean backEnabled, forwardEnabled;

        public void enableBackwardNavigation(boolean enabled) { backEnabled = enabled; }
        public void enableForwardNavigation(boolean enabled) { forwardEnabled = enabled; }

        public boolean visible = true;
        public final FooterPresenter view = this;
        public void setVisible(boolean visible) { this.visible = visible; }
    }

    /** The page's web view, under the member names that PageLoadCoroutine calls. */
    public PageWebView webView;
    public final AdData adData = new AdData();

    /** Gets the screen ready for the next page: the spinner shows until it loads. */
    public static void preparePageLoad(DraraTixWebTrafficViewController controller) {
        controller.webTrafficHeaderPresenter.view.hidePageCount();
    }

    public static final class PageWebView {
        public final WebView b;
        /** The web view's client, once the page has one. */
        public PageClient pageClient;

        public PageWebView(WebView webView) {
            this.b = webView;
        }

        public void setUserAgent(String userAgent) {
            b.getSettings().setUserAgentString(userAgent);
        }

        public void load(String html) {
            b.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }

        public boolean requestFocus() {
            return b.requestFocus();
        }
    }

    public static final class PageClient {
        public final PageSettings settings = new PageSettings();
    }

    public static final class PageSettings {
        public boolean requestFocus;

        public boolean shouldRequestFocus() {
            return requestFocus;
        }
    }

    /** The offer's data: its settings. */
    public static final class AdData {
        public final AdSettings settings = new AdSettings();
    }

    public static final class AdSettings {
        public boolean hideFooter;
    }
}
