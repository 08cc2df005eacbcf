// Stand-in for an ad SDK's banner visibility condition under an invented name (the SDK can't be
// told from the code), which the visibility poll of app/banner/BannerCoroutine checks on the view.
package condition;

import android.view.View;

public interface BannerCheck {
    boolean check(View view);
}
