/*
 * Writes the date picked in a DatePickerDialog to the activity's shared calendar, to the text
 * field as yyyy-MM-dd, and to datePickerDate. The month stays zero-based, so January is stored as
 * 0.
 */
package app.coroutines2

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity
import java.text.SimpleDateFormat
import java.util.Locale

class DateSetListener(
        val activity: DraraTixRequiredInformationActivity,
        val dateField: EditText
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Clearing first drops any leftover time fields, so only the picked day is formatted.
        activity.calendar.clear()
        activity.calendar.set(year, month, day)
        dateField.setText(dateFormat.format(activity.calendar.time))
        activity.datePickerDate.run {
            this.year = year
            this.month = month
            this.day = day
        }
    }
}
