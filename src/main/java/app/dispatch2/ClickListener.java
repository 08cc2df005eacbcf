/*
 * Click listener whose kind, fixed at construction, picks the static bf_2 handler that receives
 * the owner and the clicked view: 0 goes to a, any other value goes to b.
 */
package app.dispatch2;

import android.view.View;

import com.inmobi.media.bf_2;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final bf_2 owner;

    public ClickListener(bf_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                bf_2.a(this.owner, view);
                return;
            default:
                bf_2.b(this.owner, view);
                return;
        }
    }
}
