// Stand-in for an obfuscated appcompat internal (appcompat is not among the served libraries here)
// that the action-mode kind of app/ads/MultiRoleHolder calls: the support menu item.
package n;

import android.view.MenuItem;

public interface n_2 extends MenuItem {
}
