// Stand-in for an obfuscated internal of the Vungle SDK (its identity can't be told from the
// code, and no registry here serves it): a video view's media-player callbacks that app/dispatch's
// media listeners call; an error is left unhandled.
package com.vungle.ads.internal.ui.view;

import android.media.MediaPlayer;

public class d_2 {
    public static void a(d_2 view, MediaPlayer mediaPlayer) {
    }

    public static void b(d_2 view, MediaPlayer mediaPlayer) {
    }

    public static boolean b(d_2 view, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
