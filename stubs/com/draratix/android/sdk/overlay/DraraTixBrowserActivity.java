// Stand-in for the DraraTix ad SDK's in-app browser activity (the SDK is not served): its title and
// navigation bars, and the browser actions, which it hands to the overlay adapter that opened it.
package com.draratix.android.sdk.overlay;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.controller.Defaults;

import com.draratix.android.sdk.core.DraraTixController;

import draratix.overlay.BrowserActions;
import draratix.overlay.BrowserPresenter;
import draratix.overlay.OverlayAdapter;

import presentation.PresenterRegistry;

import views.ViewPair;

public class DraraTixBrowserActivity extends Activity implements BrowserActions {
    /** The overlay adapter that opened this browser. */
    public OverlayAdapter p;
    /** The image capture of the browser's page. */
    public final ImageCapture q = new ImageCapture();
    /** The browser's bars. */
    public final Bars r = new Bars();
    public Object s;
    public Object t;

    public static final class Bars {
        public Object titleBar;
        public Object navigationBar;
    }

    /** Takes a picture of the browser's page; the stand-in keeps the activity that asked. */
    public static final class ImageCapture {
        public Activity captured;

        public void captureImage(Activity activity) {
            captured = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        ImageButton close = new ImageButton(this);
        ImageButton back = new ImageButton(this);
        ImageButton forward = new ImageButton(this);
        r.titleBar = new ViewPair(title, close);
        r.navigationBar = new ViewPair(back, forward);
        LinearLayout layout = new LinearLayout(this);
        layout.addView(title);
        layout.addView(close);
        layout.addView(back);
        layout.addView(forward);
        setContentView(layout);
        // The presenter of the view model named in the intent takes this activity.
        DraraTixController controller = Defaults.DEFAULT_INSTANCE.controller;
        String name = getIntent().getStringExtra("baseAdId");
        if (controller != null && controller.b.v instanceof PresenterRegistry && name != null) {
            for (Object value : ((PresenterRegistry) controller.b.v).presenters.values()) {
                BrowserPresenter presenter = (BrowserPresenter) value;
                if (name.equals(presenter.viewModel.bridge.viewModelName)) {
                    presenter.activity = this;
                    if (presenter.adapter != null) {
                        p = (OverlayAdapter) presenter.adapter.target;
                    }
                }
            }
        }
    }

    @Override
    public void createCalendarEvent(String str) {
        if (p != null) {
            p.createCalendarEvent(str);
        }
    }

    @Override
    public void openOutsideApplication(String str) {
        if (p != null) {
            p.openOutsideApplication(str);
        }
    }

    @Override
    public void openShareSheet(String str) {
        if (p != null) {
            p.openShareSheet(str);
        }
    }

    @Override
    public void showToast(int i) {
        if (p != null) {
            p.showToast(i);
        }
    }

    @Override
    public void storePicture(String picture) {
        if (p != null) {
            p.storePicture(picture);
        }
    }
}
