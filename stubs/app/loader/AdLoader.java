// Stand-in for an ad loader under an invented name whose identity can't be told; only the ad event
// branch of the merged app.webkit.compat.FeatureWrapper clears its loading flag and tells its
// observer.
package app.loader;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoader {
    public final AtomicBoolean loading = new AtomicBoolean();
    public Observer<AdLoader> observer;
}
