// Stand-in for an obfuscated appcompat internal (appcompat is not among the served libraries here)
// that the action-mode kind of app/ads/MultiRoleHolder calls: the support menu.
package n;

import android.view.Menu;

public interface l_2 extends Menu {
}
