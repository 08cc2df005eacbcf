/*
 * Checks how the page's JS confirm dialogs turn button presses into a JsResult. Each test builds a
 * real AlertDialog on a Robolectric activity, with JsDialogClickListener on both buttons and
 * DialogCancelListener for cancellation. It then clicks a button or cancels the dialog and idles
 * the main looper. Confirms show up as text in the shared outcome buffer, and cancels are read
 * through the JsResult shadow.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.JsResult;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad page's JS alert and confirm dialogs: OK confirms, Cancel and a cancelled dialog cancel.
 */
@RunWith(AndroidHost.class)
public class JsDialogTest {
    /**
     * The activity is built through setup, so it is resumed and can host a shown dialog.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Shared by every dialog in a test, and each confirm appends once, so the text counts confirms
     * in order.
     */
    private final StringBuilder outcome = new StringBuilder();

    private JsResult result() {
        // A confirm reaches the page's receiver; Robolectric's JsResult records a cancel.
        return new JsResult(done -> outcome.append("confirmed;"));
    }

    private AlertDialog confirmDialog(JsResult result) {
        // The listener's second argument is 0 on OK and 1 on Cancel, and the cancel listener also
        // takes 0; the tests show OK confirming and both Cancel and a cancelled dialog cancelling.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Leave the offer?")
                .setPositiveButton("OK", new JsDialogClickListener(result, 0))
                .setNegativeButton("Cancel", new JsDialogClickListener(result, 1))
                .setOnCancelListener(new DialogCancelListener(result, 0))
                .create();
        dialog.show();
        return dialog;
    }

    @Test
    public void okConfirmsAndCancelCancels() {
        JsResult ok = result();
        confirmDialog(ok).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JsResult cancel = result();
        confirmDialog(cancel).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog button clicks and Dialog.cancel reach their listeners through messages on
        // the main looper, so the assertions need this idle first.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the OK dialog confirms; the Cancel press adds nothing to the buffer.
        assertEquals("confirmed;", outcome.toString());
        assertFalse(shadowOf(ok).wasCancelled());
        assertTrue(shadowOf(cancel).wasCancelled());
    }

    @Test
    public void dismissingTheDialogCancelsTheResult() {
        JsResult result = result();
        confirmDialog(result).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(result).wasCancelled());
        assertEquals("", outcome.toString());
    }
}
