// Stand-in for the Mintegral SDK's feedback layout (the SDK is not served): only the click handler
// that a branch of app/coroutines2/ActionClickListener calls; it checks the chosen answer.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class FeedBackLinerLayout extends LinearLayout {
    public FeedBackLinerLayout(Context context) {
        super(context);
    }

    public static void b(FeedBackLinerLayout layout, RadioButton selected, View view) {
        selected.setChecked(true);
    }
}
