/*
 * Routes one click to one of many handlers, chosen by an integer fixed at construction, so a
 * single listener class can serve many kinds of views. The constructor stores a target and a kind.
 * onClick switches on the kind, casts the target to the type that case expects, and either calls a
 * static handler on that type with the clicked view or runs the steps inline. The kind and target
 * must agree: a wrong pairing is not caught at construction and fails with ClassCastException on
 * the first click.
 */
package app.coroutines2;

import android.view.View;

import com.evrobex.sdk.billing.webpayment.WebPaymentActivity;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.chartboost.sdk.impl.el_2;
import com.chartboost.sdk.impl.w8_2;
import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.activity.DraraTixNoOffersActivity;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.moloco.sdk.internal.w_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.q_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.u_2;
import com.vungle.ads.NativeAd;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler the target is forwarded to.
    public final int kind;
    /**
     * The object that receives the click. Its runtime type must match the class used in the case
     * for kind, because each case casts it without checking first.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance always routes to the same handler. To send clicks
     * elsewhere, create a new dispatcher.
     */
    public ClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Example: new ClickDispatcher(picker, 9) sends every click through case 9, which casts
        // picker to MaterialDatePicker. With kind 30 the click falls to the default branch
        // instead.
        switch (this.kind) {
            case 0: {
                ((DraraTixBaseViewController) this.target).n.o();
                return;
            }
            case 1: {
                final DraraTixNoOffersActivity draraTixNoOffersActivity = (DraraTixNoOffersActivity) this.target;
                int s = DraraTixNoOffersActivity.s;
                // The click is handed to the activity's OnBackPressedDispatcher, so this case goes
                // through the activity's back-press handling and does not call a handler on the
                // target.
                draraTixNoOffersActivity.getOnBackPressedDispatcher().d();
                return;
            }
            case 2: {
                // Cases 2 to 8 and 10 to 28 share one shape: the cast target and the clicked view
                // go to a static method on the target's class, so the real handling lives in that
                // class. In case 5 the target is a MaxNativeAd, but the static method it calls
                // sits on MaxNativeAdView.
                el_2.a((el_2) this.target, view);
                return;
            }
            case 3: {
                w8_2.a((w8_2) this.target, view);
                return;
            }
            case 4: {
                WebPaymentActivity.a((WebPaymentActivity) this.target, view);
                return;
            }
            case 5: {
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            }
            case 6: {
                WebDialog.c((WebDialog) this.target, view);
                return;
            }
            case 7: {
                DeviceAuthDialog.f((DeviceAuthDialog) this.target, view);
                return;
            }
            case 8: {
                ToolTipPopup.a((ToolTipPopup) this.target, view);
                return;
            }
            case 9: {
                // Only case 9 does its work inline and does not pass the clicked view anywhere.
                final MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                // B's enabled state comes from whether the current selection is complete, and it
                // is set before z is toggled.
                materialDatePicker.B.setEnabled(materialDatePicker.c().isSelectionComplete());
                materialDatePicker.z.toggle();
                int o;
                // o is treated as a two-state flag: 1 becomes 0, and any other value becomes 1.
                // For example, both 0 and 5 turn into 1.
                if (materialDatePicker.o == 1) {
                    o = 0;
                } else {
                    o = 1;
                }
                materialDatePicker.o = o;
                // g and f are called after o is flipped, so they see the new value.
                materialDatePicker.g(materialDatePicker.z);
                materialDatePicker.f();
                return;
            }
            case 10: {
                StyleCpt.j((StyleCpt) this.target, view);
                return;
            }
            case 11: {
                ComponentButton.a((ComponentButton) this.target, view);
                return;
            }
            case 12: {
                ComponentFrameLayout.a((ComponentFrameLayout) this.target, view);
                return;
            }
            case 13: {
                ComponentGridView.a((ComponentGridView) this.target, view);
                return;
            }
            case 14: {
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) this.target, view);
                return;
            }
            case 15: {
                ComponentImageView.a((ComponentImageView) this.target, view);
                return;
            }
            case 16: {
                ComponentInduceClickView.a((ComponentInduceClickView) this.target, view);
                return;
            }
            case 17: {
                ComponentLinearLayout.a((ComponentLinearLayout) this.target, view);
                return;
            }
            case 18: {
                ComponentListView.a((ComponentListView) this.target, view);
                return;
            }
            case 19: {
                ComponentRelativeLayout.a((ComponentRelativeLayout) this.target, view);
                return;
            }
            case 20: {
                ComponentScrollView.a((ComponentScrollView) this.target, view);
                return;
            }
            case 21: {
                ComponentTextView.a((ComponentTextView) this.target, view);
                return;
            }
            case 22:
                // Cases 22 and 23 call a static method named c rather than a. Otherwise they have
                // the same shape as their neighbours.
                MoreOfferContainerView.c((MoreOfferContainerView) this.target, view);
                return;
            case 23: {
                SoundImageView.c((SoundImageView) this.target, view);
                return;
            }
            case 24: {
                w_2.a((w_2) this.target, view);
                return;
            }
            case 25: {
                b_2.a((b_2) this.target, view);
                return;
            }
            case 26: {
                q_2.a((q_2) this.target, view);
                return;
            }
            case 27: {
                s_2.a((s_2) this.target, view);
                return;
            }
            case 28: {
                u_2.a((u_2) this.target, view);
                return;
            }
            // The default branch covers kind 29 and every value not listed, negatives included. An
            // out-of-range kind is therefore cast to NativeAd rather than ignored.
            default: {
                NativeAd.a((NativeAd) this.target, view);
            }
        }
    }
}
