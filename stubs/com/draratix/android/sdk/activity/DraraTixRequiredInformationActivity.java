// Stand-in for the DraraTix ad SDK's required-information screen (the SDK is not served): the form
// state that the project's listeners fill in (the picked date).
package com.draratix.android.sdk.activity;

import android.app.Activity;

import java.util.Calendar;

public class DraraTixRequiredInformationActivity extends Activity {
    public final Calendar calendar = Calendar.getInstance();
    public final DatePickerDate datePickerDate = new DatePickerDate();

    public static final class DatePickerDate {
        public int year;
        public int month;
        public int day;
    }
}
