/*
 * Checks two fields of the required-information form on a real form activity. The number filter
 * keeps an edit only while the whole text stays a number no greater than its cap. The date picker
 * listener forwards a picked date to the form's date-set listener. That listener fills the text
 * field and stores the date on the activity.
 */
package app.coroutines2;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.DatePicker;
import android.widget.EditText;

import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The required-information form's fields: the number cap and the date picker.
 */
@RunWith(AndroidHost.class)
public class RequiredInformationFieldsTest {
    private final DraraTixRequiredInformationActivity activity =
            Robolectric.buildActivity(DraraTixRequiredInformationActivity.class).setup().get();

    @Test
    public void numberFieldKeepsEditsUpToTheCapOnly() {
        EditText age = new EditText(activity);
        // The cap of 99 bounds the whole field's value, not each typed character.
        age.setFilters(new InputFilter[]{new MaxValueInputFilter(99)});
        age.append("9");
        age.append("9");
        // Appending "1" would make 991, which exceeds 99, so the edit is dropped.
        age.append("1");
        // A non-digit is dropped as well, leaving "99".
        age.append("x");
        assertEquals("99", age.getText().toString());
    }

    @Test
    public void pickedDateFillsTheFieldAndTheScreensDate() {
        EditText birthday = new EditText(activity);
        DatePickerListener pickerListener = new DatePickerListener();
        // The picker listener only forwards to the listener assigned here, which writes to both
        // the field and the activity.
        pickerListener.listener = new DateSetListener(activity, birthday);
        // Months are zero-based, so month 0 is written as "01".
        pickerListener.onDateSet(new DatePicker(activity), 1990, 0, 31);
        assertEquals("1990-01-31", birthday.getText().toString());
        // The activity keeps the raw picker values, so its month stays 0.
        assertEquals(1990, activity.datePickerDate.year);
        assertEquals(0, activity.datePickerDate.month);
        assertEquals(31, activity.datePickerDate.day);
    }
}
