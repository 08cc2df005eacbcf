// Stand-in for an obfuscated appcompat internal (appcompat is not among the served libraries here)
// that the action-mode kind of app/ads/MultiRoleHolder calls: the support action mode's callback.
package m;

import android.view.Menu;

public interface a_2 {
    boolean e(b_2 mode, Menu menu);

    void m(b_2 mode);

    boolean o(b_2 mode, Menu menu);

    boolean q(b_2 mode, n.n_2 item);
}
