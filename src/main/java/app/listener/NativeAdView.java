/*
 * View contract for a native ad: exposes its content view, binds an ad with a weak binder
 * reference and an interactive flag, and handles show, clickability and destroy.
 */
package app.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface NativeAdView extends base.BaseView {

    View getContentView();

    void show();

    void setBackground(Drawable result);

    void bind(Object ad, WeakReference binderRef, boolean interactive);

    void setClickable(boolean clickable);

    void destroy();
}
