/*
 * Callback for ready and error signals, with a shared default instance.
 */
package app.render;

import app.subtitle.SubtitleParserFactory;

public interface SurfaceCallback {
    SubtitleParserFactory NO_OP_CALLBACK = new SubtitleParserFactory(3);

    void onReady();

    void onError();

}
