// Stand-in for the BidMachine SDK's link launcher, under an invented name (the SDK's core is not
// here): both openers hand the link to Android's browser (ACTION_VIEW) and report whether an
// activity took it.
package launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.ProcessResult;
import core.ResultListener;

public class UrlLauncher {
    private static final class Browser implements UrlOpener, PageOpener {
        @Override
        public void open(Context context, Uri uri, ResultListener listener) {
            boolean opened;
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                opened = true;
            } catch (ActivityNotFoundException e) {
                opened = false;
            }
            listener.onResult(new ProcessResult(opened));
        }
    }

    public static UrlOpener fallbackHandler = new Browser();
    public static PageOpener primaryHandler = new Browser();

    public static void launchUrl(Context context, String url, ResultListener listener) {
        new Browser().open(context, Uri.parse(url), listener);
    }
}
