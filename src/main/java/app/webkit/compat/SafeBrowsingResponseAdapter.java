/*
 * A SafeBrowsingResponseCompat subclass that holds a boundary-side response and a framework
 * SafeBrowsingResponse as public fields, with no methods of its own.
 */
package app.webkit.compat;

import android.webkit.SafeBrowsingResponse;

import webkit.SafeBrowsingResponseCompat;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class SafeBrowsingResponseAdapter extends SafeBrowsingResponseCompat {
    public SafeBrowsingResponseBoundaryInterface boundaryResponse;
    public SafeBrowsingResponse frameworkResponse;
}
