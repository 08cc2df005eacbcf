/*
 * Runs a countdown against a web traffic controller, with the mode chosen by the constructor. A
 * starter instance, built with a number of seconds, writes that number into the controller's
 * countDownSeconds and launches a ticking instance as the controller's countDownJob, unless a job
 * is still running. The ticking instance waits one second per step, decrements the shared counter
 * and either updates the header's countdown text or, on reaching zero, notifies the controller's
 * countDownListener.
 */
package app.coroutines2

import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import com.draratix.android.sdk.utility.DraraTixLog
import java.util.Locale
import java.util.IllegalFormatException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * kind 1 is the starter and the only mode that reads seconds; kind 0 is the ticking loop and uses
 * only the controller.
 */
class CountDownCoroutine private constructor(
    val kind: Int,
    val seconds: Int,
    val controller: DraraTixWebTrafficViewController
) : suspend (CoroutineScope) -> Unit {

    constructor(seconds: Int, controller: DraraTixWebTrafficViewController) : this(1, seconds, controller)

    constructor(controller: DraraTixWebTrafficViewController) : this(0, 0, controller)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // The counter is read from the controller on every pass, so other code that changes it
            // alters the run; if it is already zero or below, the listener is never called.
            while (controller.countDownSeconds > 0) {
                delay(1000L)
                // Leaves the loop without a tick once the scope is no longer active, so a finished
                // or cancelled run does not touch the view.
                if (!scope.isActive) break
                tick()
            }
        } else {
            DraraTixLog.d(
                "DraraTixWebTrafficViewController",
                "Starting Countdown Timer ($seconds)"
            )

            // A null job or a completed one allows a new start; while a countdown is still
            // running, this call does nothing and its seconds value is dropped.
            if (controller.countDownJob == null || (controller.countDownJob?.isCompleted
                    ?: true)
            ) {
                DraraTixLog.d("DraraTixWebTrafficViewController", "Starting count down timer")
                controller.countDownSeconds = seconds
                // The new job uses the controller-only constructor (kind 0), so it ticks down from
                // the value just stored.
                controller.countDownJob = scope.launch(block = CountDownCoroutine(controller))
            }
        }
    }

    private fun tick() {
        // The pre-decrement stores the new value before the comparison, so the step that reaches
        // zero fires the listener exactly once and the while loop then exits.
        if (--controller.countDownSeconds <= 0) {
            DraraTixLog.d("DraraTixWebTrafficViewController", "CountDownTimer fired!")
            controller.countDownListener.onCountDownFinished()
        } else {
            DraraTixLog.d("DraraTixWebTrafficViewController", "updateTimerView")

            // Worked example: 3725 seconds gives 5 seconds, (3720 / 60) % 60 = 2 minutes and (3725
            // - 2 - 5) / 3600 = 1 hour.
            val remainingSeconds = controller.countDownSeconds % 60
            val remainingMinutes = (controller.countDownSeconds - remainingSeconds) / 60 % 60
            val remainingHours = (controller.countDownSeconds - remainingMinutes - remainingSeconds) / 3600

            // The widest non-zero unit picks the pattern: 3725 becomes "1:02:05", 125 becomes
            // "2:05" and 45 becomes ":45".
            val timeFormat =
                when {
                    remainingHours > 0 -> String.format(
                        Locale.US,
                        "%d:%02d:%02d",
                        remainingHours,
                        remainingMinutes,
                        remainingSeconds
                    )
                    remainingMinutes > 0 -> String.format(
                        Locale.US,
                        "%d:%02d",
                        remainingMinutes,
                        remainingSeconds
                    )
                    else -> String.format(Locale.US, ":%02d", remainingSeconds)
                }

            controller.webTrafficHeaderPresenter.let { presenter ->
                presenter.view.hideFinishButton()
                presenter.view.hideNextButton()
                presenter.view.hideProgressSpinner()

                // Falls back to the plain time when the configured format cannot be applied
                val countdownFormat = presenter.config.countDownFormat
                val displayTime = try {
                    // The configured format is applied with the time string as its only argument.
                    String.format(countdownFormat, timeFormat)
                } catch (e: IllegalFormatException) {
                    DraraTixLog.e(
                        "WebTrafficHeaderPresenter",
                        "UnknownFormatConversionException formatting time.  Using default time format."
                    )
                    timeFormat
                }

                presenter.view.setCountDown(displayTime)
            }
        }
    }
}
