// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a video player's media-player callbacks that
// app/dispatch's media listeners call; an error is left unhandled.
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public class e1_2 {
    public static void a(e1_2 player, MediaPlayer mediaPlayer) {
    }

    public static boolean b(e1_2 player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    public void a(MediaPlayer mediaPlayer) {
    }
}
