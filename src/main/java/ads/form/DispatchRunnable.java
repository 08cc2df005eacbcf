package ads.form;

import android.view.ViewGroup;

import ad.view.AdView2;
import ads.banner.AdHolder;
import ads.banner.AdRunnable;
import ads.banner.AdViewCallback;
import ads.banner.BannerHolder;
import ads.banner.BannerPresenter;
import app.widget.WidgetView;
import common.ViewUtils;
import element.AdElement;

/**
 * Runs one of several actions on {@link #target}, selected by {@link #index}.
 *
 * @see TimerTickRunnable
 */
public final class DispatchRunnable implements AdRunnable {

  /**
   * Selects the action to run and the type {@link #target} is cast to.
   */
  public final int index;
  /**
   * The object the selected action runs on.
   */
  public final Object target;

  public DispatchRunnable(Object target, int runnableIndex) {
    this.index = runnableIndex;
    this.target = target;
  }

  @Override
  public void onRun() {
    // Index 0 expects an AdHolder, 1 an AdElement, 2 a BannerHolder and 3 a WidgetView. Any other
    // value, including a negative one, expects an AdView2. A target of the wrong type throws
    // ClassCastException.
    switch (index) {
      case 0:
        ((AdHolder) target).refresh();
        break;
      case 1:
        ((AdElement) (AdViewCallback) target).start();
        break;
      case 2: {
        BannerHolder banner = (BannerHolder) target;
        banner.controller.release();
        ViewGroup container = banner.container;
        BannerPresenter presenter = banner.presenter;
        // A banner may have no presenter. In that case only the other teardown steps run.
        if (presenter != null) {
          presenter.destroy();
        }
        banner.views.clear();
        container.removeAllViews();
        ViewUtils.removeFromParent(container);
        break;
      }
      case 3:
        ViewUtils.removeFromParent((WidgetView) target);
        break;
      default:
        AdView2 holder = (AdView2) target;
        holder.container.removeAllViews();
        holder.removeAllViews();
    }
  }


}
