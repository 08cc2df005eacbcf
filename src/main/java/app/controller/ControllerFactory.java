package app.controller;

import com.draratix.android.sdk.core.DraraTixController;
import com.draratix.android.sdk.core.DraraTixIf;

/**
 * Holds the DraraTix controller once it is made; null until then.
 */
public final class ControllerFactory {
    public DraraTixController controller;

    /** The app's listener for the start and end of an ad's audio, if it set one. */
    public DraraTixIf.DraraTixAudioAdListener audioAdListener;
}
