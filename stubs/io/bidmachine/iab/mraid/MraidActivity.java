// Stand-in for the BidMachine SDK's MRAID library (not here): the activity that shows a
// full-screen MRAID ad: the ads to show wait in f under their id, which the intent carries.
package io.bidmachine.iab.mraid;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

import mraid.MraidFullscreenAd;

public class MraidActivity extends Activity {
    public static final SparseArray<MraidFullscreenAd> f = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getIntent().getIntExtra("InterstitialId", 0);
        MraidFullscreenAd ad = f.get(id);
        f.remove(id);
        if (ad == null) {
            finish();
            return;
        }
        ad.display();
    }
}
