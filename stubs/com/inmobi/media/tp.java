// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): a video view's completion step that
// app/dispatch/MediaCompletionDispatch calls.
package com.inmobi.media;

import android.media.MediaPlayer;

public class tp {
    public static void a(tp view, MediaPlayer mediaPlayer) {
    }
}
