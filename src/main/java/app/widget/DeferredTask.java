/*
 * Runs one of two actions on an Owner2. Action 0 removes all of the owner's child views. Any other
 * code closes the ad controller reached through the owner's cacheStore.
 */
package app.widget;

import android.view.ViewGroup;

import ads.form.AdController;
import ads.form.AdControllerHolder;

/**
 * Owner2에 대한 지연 작업 (0: 모든 자식 뷰 제거, 그 외: 닫기 처리) */
public final class DeferredTask implements Runnable {
    public final int actionType;
    public final Owner2 target;

    public DeferredTask(Owner2 target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0 -> {
                // The cast assumes the owner is a ViewGroup; a ClassCastException follows
                // otherwise.
                ViewGroup vg = (ViewGroup) target;
                vg.removeAllViews();
            }
            default -> {
                // A null cacheStore does nothing. Otherwise it is cast to AdControllerHolder to
                // reach its controller.
                PlaceholderCallback ad = target.cacheStore;
                if (ad != null) {
                    AdController am = ((AdControllerHolder) ad).controller;
                    // onClosed runs only when trySet(true) on the close gate succeeds.
                    if (am.closeGate.trySet(true)) {
                        am.closeHandler.onClosed(am);
                    }
                }
            }
        }
    }
}
