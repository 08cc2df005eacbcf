/*
 * Drives the required-information activity's form under Robolectric, with the form built the way
 * the activity's screen lays it out. The constructor tags an email field, an age row holding its
 * own input and error view, and a gender radio group with their config items, and adds them to the
 * activity's form container. Each test fills some fields, then submit() wires a fresh button to an
 * ActionClickListener over the three items, clicks it and idles the main looper. The tests then
 * check what the activity's required-info controller recorded, whether the activity is finishing,
 * the age error view and the latest toast.
 */
package app.coroutines2

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity
import com.unicornstudio.cashparty.slots.casino.vegas.free.R
import config.model.NamedItem
import config.model.NamedKey
import config.model.NamedKeyWrapper
import config.model.NamedList
import config.model.NamedRange
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The required-information form: the submit button checks every field and hands the answers on.
 */
@RunWith(AndroidHost::class)
class RequiredInformationFormTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and form.
     */
    private val activity = Robolectric.buildActivity(DraraTixRequiredInformationActivity::class.java).setup().get()
    private val email = NamedKeyWrapper(NamedKey("email", "Email"))
    /**
     * The range carries the bounds 18 and 99 and the message that the age test expects in the
     * error view: 12 falls below 18, while 30 and 40 fall inside.
     */
    private val age = NamedRange(NamedKey("age", "Age"), "Age", 18, 99, "Enter an age from 18 to 99")
    /**
     * These values match the radio buttons' tags below, so checking child 1 answers "m".
     */
    private val gender = NamedList(NamedKey("gender", "Gender"), arrayListOf("f", "m"))
    private val emailField = EditText(activity)
    private val ageField = EditText(activity)
    private val ageError = TextView(activity)
    private val choices = RadioGroup(activity)

    init {
        // The form as the SDK's screen lays it out: each field's view is tagged with its item.
        emailField.tag = email
        activity.formContainer.addView(emailField)
        val ageRow = LinearLayout(activity)
        ageRow.tag = age
        // These ids tie the two views to the tagged age row; the range test expects this error
        // view to become visible with the range's message.
        ageField.id = R.id.draratix_editText
        ageError.id = R.id.draratix_errorView
        // Starts hidden, so the unanswered-choice test can check that a valid age leaves it GONE.
        ageError.visibility = View.GONE
        ageRow.addView(ageField)
        ageRow.addView(ageError)
        activity.formContainer.addView(ageRow)
        choices.tag = gender
        for (value in listOf("f", "m")) {
            val option = RadioButton(activity)
            // Each option is tagged with the value it submits.
            option.tag = value
            choices.addView(option)
        }
        activity.formContainer.addView(choices)
    }

    private fun submit() {
        val button = Button(activity)
        activity.formContainer.addView(button)
        button.setOnClickListener(ActionClickListener(0, activity, listOf<NamedItem>(email, age, gender)))
        button.performClick()
        // Runs anything the click posted to the main looper before the assertions read the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun validAnswersAreSubmittedAndTheScreenCloses() {
        emailField.setText("player@example.com")
        ageField.setText("30")
        (choices.getChildAt(1) as RadioButton).isChecked = true
        submit()
        // Each answer is keyed by its item's key name, and the choice's answer is its checked
        // button's tag.
        assertEquals(mapOf("email" to "player@example.com", "age" to "30", "gender" to "m"), activity.requiredInfoController.submitted)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ageOutsideTheRangeShowsTheFieldsError() {
        emailField.setText("player@example.com")
        ageField.setText("12")
        (choices.getChildAt(0) as RadioButton).isChecked = true
        submit()
        // One failing field blocks the whole submit: nothing is recorded even though the email and
        // the choice are valid.
        assertNull(activity.requiredInfoController.submitted)
        assertEquals(View.VISIBLE, ageError.visibility)
        assertEquals("Enter an age from 18 to 99", ageError.text.toString())
        assertEquals("Please fill in all fields.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun unansweredChoiceStopsTheSubmit() {
        emailField.setText("player@example.com")
        ageField.setText("40")
        // No radio button is checked, so the gender answer is missing.
        submit()
        assertNull(activity.requiredInfoController.submitted)
        // 40 lies inside 18 to 99, so the age error stays hidden, and the toast alone reports the
        // missing choice.
        assertEquals(View.GONE, ageError.visibility)
        assertEquals("Please fill in all fields.", ShadowToast.getTextOfLatestToast())
    }
}
