// Stand-in for the DraraTix ad SDK's offer footer (the SDK is not served): the footer opens the
// links that are tapped in its text.
package com.draratix.android.sdk.footer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class FooterFragment {
    public final Context context;

    public FooterFragment(Context context) {
        this.context = context;
    }

    public void onLinkedClicked(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
