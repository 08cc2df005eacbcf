/*
 * Forwards a date picker's chosen date to a replaceable listener, and drops the date when that
 * listener is null.
 */
package app.coroutines2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * WindowAttachListener with kind 0 sets this to null on window detach, and later dates are
     * then ignored.
     */
    public DateSetListener listener;

    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        datePicker.getClass();
        DateSetListener listener_ = this.listener;
        if (listener_ != null)
            listener_.onDateSet(datePicker, year, month, day);
    }
}
