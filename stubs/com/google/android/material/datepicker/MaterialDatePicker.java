// Stand-in for Material's date picker (served by Google's repository alone), under the obfuscated
// member names that a branch of the merged app/coroutines2/ClickDispatcher uses: its confirm button
// (B), its input-mode toggle (z), the input mode (o), its selection (c()), and the mode's redraws.
package com.google.android.material.datepicker;

import android.widget.Button;
import android.widget.ToggleButton;

public class MaterialDatePicker {
    public Button B;
    public ToggleButton z;
    public int o;
    public Selection selection = new Selection();

    public Selection c() {
        return selection;
    }

    public void g(ToggleButton toggle) {
    }

    public void f() {
    }

    public static class Selection {
        public boolean complete;

        public boolean isSelectionComplete() {
            return complete;
        }
    }
}
