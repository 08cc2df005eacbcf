// Stand-in for an obfuscated appcompat internal (appcompat is not among the served libraries here)
// that the action-mode kind of app/ads/MultiRoleHolder calls: the support action mode.
package m;

import android.view.ActionMode;

public abstract class b_2 extends ActionMode {
}
