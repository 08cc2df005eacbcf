package ads.form;

import ads.banner.AdHolder;
import ads.banner.AdRunnable;
import kotlinx.coroutines.CoroutineScope;
import element.AdElement;
import launcher.LauncherItem;

public final class ToggleRunnable implements AdRunnable {

  /**
   * Selects the action to run: 0 toggles the visibility of an {@link AdHolder},
   * any other value enables or disables an {@link AdElement}.
   */
  public final int index;

  /**
   * The state passed to the target.
   */
  public final boolean flag;
  public final CoroutineScope callback;
  /**
   * The object the selected action runs on.
   */
  public final Object target;

  public ToggleRunnable(Object host, CoroutineScope prefetchWork, boolean decision, int runnableId) {
    this.index = runnableId;
    this.target = host;
    this.flag = decision;
    this.callback = prefetchWork;
  }

  @Override
  public void onRun() {
    switch (index) {
      case 0:
        AdHolder holder = (AdHolder) target;
        boolean a = flag;
        // The change is computed before the assignment, so notifyVisibilityChanged fires only on a
        // real change, while show or hide runs every time.
        boolean adVisible = holder.visible != a;
        holder.visible = a;
        if (a) {
          holder.show();
        } else {
          holder.hide();
        }
        if (adVisible) {
          holder.notifyVisibilityChanged(a);
        }
        break;
      default:
        LauncherItem launcherItem = (LauncherItem) target;
        boolean enabled = flag;
        // The target must be both a LauncherItem and an AdElement.
        AdElement elem = (AdElement) launcherItem;
        elem.setEnabled(enabled);
        // The element is marked initialized only after its enabled state has been set.
        elem.initialized = true;
        break;
    }
  }


}
