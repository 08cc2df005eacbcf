/*
 * A ControllerState variant that carries a specific DraraTixController, unlike the singleton
 * PrimaryMode and SecondaryMode states.
 */
package app.controller;

import com.draratix.android.sdk.core.DraraTixController;

public final class ControllerHolder extends ControllerState {

    public final DraraTixController controller;

    public ControllerHolder(DraraTixController draraTixController) {
        this.controller = draraTixController;
    }
}
