// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the buffering step that app/dispatch2/BufferingListener
// calls.
package com.inmobi.media;

import android.media.MediaPlayer;

public class ap {
    public static void a(Y9 player, MediaPlayer mediaPlayer, int percent) {
    }
}
