/*
 * Carries out browser actions on a Context: inserting calendar events, opening a link outside the
 * app, the share chooser, toasts, and presenting either the SDK browser activity or a Custom Tab.
 * Each public action returns quietly when context is null. Successful actions notify the banner
 * listener. The two show methods set presented and, when preventDuplicate is on, refuse a second
 * presentation until BrowserPresenter.closeAd clears it. dispatchAsync stores a picture on the IO
 * dispatcher through the global controller's store-picture manager and passes suspension through
 * to its caller.
 */
package draratix.overlay;

import app.controller.Defaults;

import app.coroutines.ResumableLambda;

import app.coroutines2.StorePictureManagerImpl;

import presentation.PresenterRegistry;
import presentation.ViewModelController;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import calendar.format.CalendarEventParser;

import callbacks.AdLoadListener;

import com.draratix.android.sdk.banner.DraraTixBannerListener;
import com.draratix.android.sdk.banner.DraraTixBannerView;
import com.draratix.android.sdk.core.DraraTixController;
import com.draratix.android.sdk.overlay.DraraTixBrowserActivity;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class OverlayAdapter implements BrowserActions {
    /**
     * Only consulted by the two show methods; it blocks a show while presented is true.
     */
    public final boolean preventDuplicate;

    /**
     * Cast to e_2 wherever it is used; null means there is no one to notify.
     */
    public Object bannerListener;
    /**
     * Holds a CalendarEventParser from the first constructor and the given String from the second.
     */
    public final Object calendarMapper;
    /**
     * When null, every action below returns without doing anything.
     */
    public Context context;
    /**
     * Set true after a successful show and cleared by closeAd.
     */
    public boolean presented;

    public OverlayAdapter(Context context, int i) {
        CalendarEventParser calendarEventParser = new CalendarEventParser();
        // Flag bits in i: 1 drops the context, 4 turns off the duplicate check.
        Context context1 = (i & 1) != 0 ? null : context;
        // Example: i = 5 leaves context null and allows duplicates, while i = 0 keeps context and
        // prevents duplicates; bannerListener and presented start null and false.
        boolean z = (i & 4) == 0;
        this.context = context1;
        this.calendarMapper = calendarEventParser;
        this.preventDuplicate = z;
    }

    public OverlayAdapter(Context context, String str, com.draratix.android.sdk.banner.e_2 adBanner, boolean z, boolean presented) {
        // All five values are stored exactly as given.
        this.context = context;
        this.calendarMapper = str;
        this.bannerListener = adBanner;
        this.preventDuplicate = z;
        this.presented = presented;
    }

    public Object dispatchAsync(String str, Continuation continuation2) {
        StorePictureManagerImpl storePictureManager;
        Context context = this.context;
        // With no context, or below with no controller or manager, the call completes with Unit
        // and stores nothing.
        if (context == null) {
            return Unit.INSTANCE;
        }
        DraraTixController controller = Defaults.DEFAULT_INSTANCE.controller;
        // The manager comes from the global controller's b component.
        if (controller == null || (storePictureManager = controller.b.storePictureManager) == null) {
            storePictureManager = null;
        }
        if (storePictureManager == null) {
            return Unit.INSTANCE;
        }
        // The store runs on the IO dispatcher inside a ResumableLambda built from the context,
        // manager and picture string.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new ResumableLambda(context, storePictureManager, str, null, 1), continuation2);
        // COROUTINE_SUSPENDED is returned as is so the caller suspends; any other result is
        // replaced by Unit.
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void createCalendarEvent(String calendarEventJSONString) {
        Context context = this.context;
        if (context == null) {
            return;
        }
        try {
            // Each parsed value becomes an extra: Long as a long, Integer as an int, and anything
            // else is cast to String; a failing cast lands in the generic catch below.
            HashMap<String, Object> parse = ((CalendarEventParser) this.calendarMapper).parse(calendarEventJSONString);
            Intent type = new Intent("android.intent.action.INSERT").setType("vnd.android.cursor.item/event");
            Iterator<String> it = parse.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                Object value = parse.get(key);
                if (value instanceof Long) {
                    type.putExtra(key, ((Number) value).longValue());
                } else if (value instanceof Integer) {
                    type.putExtra(key, ((Number) value).intValue());
                } else {
                    type.putExtra(key, (String) value);
                }
            }
            // FLAG_ACTIVITY_NEW_TASK is required because this context need not be an Activity.
            type.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(type);
        } catch (ActivityNotFoundException e) {
            // More specific exceptions are caught first. Every catch returns early, so the banner
            // is notified only after the calendar activity starts.
            DraraTixLog.d("CalendarEventController", "Calendar app not installed.");
            return;
        } catch (IllegalArgumentException e) {
            DraraTixLog.d("CalendarEventController", "Invalid params for calendar event.");
            return;
        } catch (Exception e) {
            DraraTixLog.d("CalendarEventController", "Error creating calendar event.");
            return;
        }
        com.draratix.android.sdk.banner.e_2 banner = (com.draratix.android.sdk.banner.e_2) this.bannerListener;
        if (banner != null) {
            banner.a();
        }
    }

    @Override
    public final void openOutsideApplication(String urlString) {
        Context context = this.context;
        // The banner is notified only when the b_2.i call on the context and URL returns true.
        if (context != null && android.support.v4.media.session.b_2.i(context, urlString)) {
            com.draratix.android.sdk.banner.e_2 banner = (com.draratix.android.sdk.banner.e_2) this.bannerListener;
            if (banner != null) {
                banner.a();
            }
        }
    }

    @Override
    public final void openShareSheet(String str) {
        Context context = this.context;
        if (context == null) {
            return;
        }
        // This is a plain-text ACTION_SEND shown through a chooser with no title. It sits outside
        // any try, so a failing startActivity reaches the caller and the banner is not notified.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        com.draratix.android.sdk.banner.e_2 banner = (com.draratix.android.sdk.banner.e_2) this.bannerListener;
        if (banner != null) {
            banner.a();
        }
    }

    public void showDraraTixBrowser(String placementName) {
        PresenterRegistry presenterRegistry;
        Context context = this.context;
        if (context == null) {
            return;
        }
        DraraTixController controller = Defaults.DEFAULT_INSTANCE.controller;
        // The presenter registry comes from the controller's b.v; without one no browser can be
        // shown.
        if (controller == null || (presenterRegistry = (PresenterRegistry) controller.b.v) == null) {
            presenterRegistry = null;
        }
        if (presenterRegistry == null) {
            return;
        }
        // Checked after the context and registry checks, so a blocked call logs only when both
        // exist.
        if (this.preventDuplicate && this.presented) {
            DraraTixLog.d("DraraTixOverlayAdapter", "DraraTix Overlay already presented.");
            return;
        }
        LinkedHashMap linkedHashMap = presenterRegistry.presenters;
        // A stored presenter is taken out of the map for this show, and a missing one is created
        // and stored. For placement "x", calls 1, 2 and 3 create, reuse and remove, then create
        // again.
        BrowserPresenter presenter = (BrowserPresenter) linkedHashMap.get(placementName);
        if (presenter != null) {
            linkedHashMap.remove(placementName);
        } else {
            // Created with no activity, so its UI reset does nothing.
            presenter = new BrowserPresenter(null, placementName, presenterRegistry.webViewController, presenterRegistry.coroutineScope);
            linkedHashMap.put(placementName, presenter);
        }
        ViewModelController viewModelController = presenter.viewModel.bridge;
        // The view model name is sent to the activity as the baseAdId extra.
        String str = (String) viewModelController.viewModelName;
        presenter.context = context;
        // The listener's target is this adapter, which closeAd later casts back to notify the
        // banner and clear presented.
        presenter.adapter = new AdLoadListener(this, 11);
        // onBrowserReady is published before the activity is started, so the web side hears it
        // even if the launch fails.
        viewModelController.publishEvent("onBrowserReady", null);
        Intent intent = new Intent(context, DraraTixBrowserActivity.class);
        intent.putExtra("baseAdId", str);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            AdLoadListener adLoadListener = presenter.adapter;
            // After a successful start the banner gets onAdOpened and presented becomes true.
            if (adLoadListener != null) {
                OverlayAdapter overlayAdapter = (OverlayAdapter) adLoadListener.target;
                com.draratix.android.sdk.banner.e_2 banner = (com.draratix.android.sdk.banner.e_2) overlayAdapter.bannerListener;
                if (banner != null) {
                    DraraTixBannerView bannerView = banner.a;
                    DraraTixBannerListener listener = bannerView.getListener();
                    if (listener != null) {
                        listener.onAdOpened(bannerView);
                    }
                }
                overlayAdapter.presented = true;
            }
        } catch (Exception e) {
            // A failed launch leaves presented false while the presenter keeps the context and
            // adapter it was given.
            DraraTixLog.d("DraraTixOverlayAdapter", "Could not launch activity");
        }
    }

    public final void showPlatformBrowser(String str) {
        Context context = this.context;
        if (context == null) {
            return;
        }
        if (this.preventDuplicate && this.presented) {
            DraraTixLog.d("DraraTixOverlayAdapter", "DraraTix Overlay already presented.");
            return;
        }
        CustomTabsIntent builtCustomTabsIntent = new CustomTabsIntent.Builder().build();
        try {
            if (context instanceof Application) {
                // Only an Application context gets FLAG_ACTIVITY_NEW_TASK here.
                builtCustomTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            builtCustomTabsIntent.launchUrl(context, Uri.parse(str));
            com.draratix.android.sdk.banner.e_2 banner = (com.draratix.android.sdk.banner.e_2) this.bannerListener;
            if (banner != null) {
                // The banner is notified and presented is set only after launchUrl returns without
                // throwing.
                banner.a();
            }
            this.presented = true;
        } catch (ActivityNotFoundException e) {
            // Both catches log and leave presented unchanged.
            DraraTixLog.d("DraraTixOverlayAdapter", "Could not find custom tab activity: " + e.getLocalizedMessage());
        } catch (Exception e2) {
            DraraTixLog.d("DraraTixOverlayAdapter", "Could not launch custom tab: " + e2.getLocalizedMessage());
        }
    }

    @Override
    public final void showToast(int i) {
        Context context = this.context;
        if (context == null) {
            return;
        }
        // The int is resolved as a string resource, and duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(i), 0).show();
    }

    @Override
    public final void storePicture(String pictureData) {
        // No-op for this adapter.
    }
}
