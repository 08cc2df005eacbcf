/*
 * Handles links in footer text. A touch released over a URLSpan passes its URL to the
 * FooterFragment's onLinkedClicked instead of letting the span open it. On press the touched span
 * is selected as visual feedback. A touch off any span clears the selection and, like moves and
 * other actions, falls through to LinkMovementMethod.
 */
package app.ads;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.draratix.android.sdk.footer.FooterFragment;

public final class FooterLinkMovementMethod extends LinkMovementMethod {
    public final FooterFragment footerFragment;

    public FooterLinkMovementMethod(FooterFragment footerFragment) {
        this.footerFragment = footerFragment;
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action;
        widget.getClass();
        buffer.getClass();
        event.getClass();
        action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            // Converts the touch point from view coordinates to layout coordinates by subtracting
            // padding and adding scroll. For example, y 120 with top padding 20 and scrollY 40
            // gives layout y 140.
            int downX = (int) event.getX();
            int downY = (int) event.getY();

            downX -= widget.getTotalPaddingLeft();
            downY -= widget.getTotalPaddingTop();

            downX += widget.getScrollX();
            downY += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(downY);
            int off = layout.getOffsetForHorizontal(line, downX);

            // Asking for spans from off to off returns those covering that single character
            // offset.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            link.getClass();

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    ClickableSpan clickableSpan = link[0];
                    // A ClickableSpan that is not a URLSpan is still consumed on release but
                    // triggers nothing, since its own onClick is never called.
                    if (clickableSpan instanceof URLSpan) {
                        URLSpan urlSpan = (URLSpan) clickableSpan;

                        String url = urlSpan.getURL();

                        FooterFragment fragment = this.footerFragment;

                        url.getClass();

                        fragment.onLinkedClicked(url);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    int dwn =  buffer.getSpanStart(link[0]);
                    int up =  buffer.getSpanEnd(link[0]);
                    Selection.setSelection(buffer, dwn, up);
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
