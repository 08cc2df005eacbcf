// Stand-in for the DraraTix ad SDK's required-information screen (the SDK is not served): the form
// container whose fields the project's submit listener reads, the picked date's state, and the
// controller that takes the submitted answers.
package com.draratix.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class DraraTixRequiredInformationActivity extends Activity {
    public final Calendar calendar = Calendar.getInstance();
    public final DatePickerDate datePickerDate = new DatePickerDate();
    public final RequiredInformationController requiredInfoController = new RequiredInformationController();
    public LinearLayout formContainer;
    /** Set once the answers were submitted. */
    public boolean A;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formContainer = new LinearLayout(this);
        formContainer.setOrientation(LinearLayout.VERTICAL);
        setContentView(formContainer);
    }

    public static final class DatePickerDate {
        public int year;
        public int month;
        public int day;
    }

    /** Hands the submitted answers on to the offer, which then continues. */
    public static final class RequiredInformationController implements CoroutineScope {
        private final CoroutineScope scope = CoroutineScopeKt.MainScope();
        public Map<String, String> submitted;

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        public Object precacheUserRequiredInformationAndContinue(Map<String, String> answers, Continuation<? super Unit> continuation) {
            this.submitted = answers;
            return Unit.INSTANCE;
        }
    }
}
