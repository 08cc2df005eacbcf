// Stand-in for BidMachine's full-screen video player (the SDK is not served): the static slots in
// which a branch of app/coroutines2/ActionClickListener hands over the video and its listener.
package io.bidmachine.nativead.view;

import android.app.Activity;

import si.e_2;

public class VideoPlayerActivity extends Activity {
    public static e_2 f;
    public static Object g;
}
