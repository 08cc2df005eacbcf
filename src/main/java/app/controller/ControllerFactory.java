package app.controller;

import com.draratix.android.sdk.core.DraraTixController;

/**
 * Holds the DraraTix controller once it is made; null until then.
 */
public final class ControllerFactory {
    public DraraTixController controller;
}
