// Stand-in for media3 internals under an invented name (a copy of its video output, which
// media3 keeps package-private): what holds the surface sync group of its view.
package render;

import android.window.SurfaceSyncGroup;

public class SurfaceSyncOwner {
    public SurfaceSyncGroup syncGroup;
}
