/*
 * Exercises two transition paths on live Robolectric activities with the choreographer paused, so
 * each test moves its AnimatorSet by hand. The first drives ComponentHolder.show with a FadeOut
 * plan and reads the running set from the holder's map of views to sets. It checks the order of
 * the ViewAnimation callbacks, the reset of the view and the completion callback, including when
 * start capture throws. The second runs animateTranslationCoroutine on a child of a
 * ProportionalLayout. It checks that translation and size sit halfway at half time and that the
 * update lands when the set ends.
 */
package ads.banner

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Looper
import android.view.View
import animation.AnimationPlan
import animators.ViewAnimation
import androidx.recyclerview.widget.AnimationSpec
import android.widget.RelativeLayout
import app.media.ComponentHolder
import app.widget.ProportionalLayout
import kotlinx.coroutines.runBlocking
import kotlin.time.Duration.Companion.milliseconds
import launcher.AndroidHost
import motion.Easing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(AndroidHost::class)
class BannerTransitionsTest {
    /** Fades a view out; it may fail when it captures its start. */
    private class FadeOut(val failing: Boolean) : ViewAnimation {
        /**
         * The ViewAnimation callbacks in arrival order, so a test can check that capture comes
         * before target and end comes last.
         */
        val calls = ArrayList<String>()

        /**
         * With this returning true, the test expects alpha back at 1 once the set ends.
         */
        override fun restoresView() = true

        override fun needsViewChange() = false

        override fun captureStartState(view: View) {
            // check throws IllegalStateException when failing, before anything is recorded.
            check(!failing) { "no start" }
            calls += "capture"
        }

        override fun applyTargetState(view: View, isHiding: Boolean) {
            calls += "target $isHiding"
        }

        /**
         * Fades alpha from 1 to 0 over the plan's duration.
         */
        override fun createAnimator(view: View, isHiding: Boolean): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)

        override fun onTransitionEnd(view: View) {
            calls += "end"
        }
    }

    @Test
    fun transitionsRunTogetherThenResetTheViewAndReportTheEnd() {
        // No frame runs by itself: the test moves the animations on.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)
        // The same holder serves both show calls in this test.
        val animator = ComponentHolder(12)
        val fade = FadeOut(false)
        val spec = AnimationSpec(400.milliseconds, Easing(28))
        var ended = 0

        // The trailing lambda counts completions; it must fire exactly once per show.
        animator.show(view, AnimationPlan(spec, arrayListOf(fade))) { ended++ }
        // Idling the main looper runs any work that show queued before the running set is read.
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val running = animator.third as Map<View, AnimatorSet>
        val set = running.getValue(view)
        // Halfway through the 400 ms set, alpha is already below 0.5 but not yet 0.
        set.currentPlayTime = 200
        assertTrue(view.alpha > 0f && view.alpha < 0.5f)
        assertEquals(listOf("capture", "target false"), fade.calls)
        assertEquals(0, ended)

        // Ending the set runs onTransitionEnd, restores alpha, removes the map entry and fires the
        // completion.
        set.end()
        assertEquals(listOf("capture", "target false", "end"), fade.calls)
        assertEquals(1f, view.alpha, 0f)
        assertEquals(0, running.size)
        assertEquals(1, ended)

        // A transition that fails still reports the end, and nothing runs.
        animator.show(view, AnimationPlan(spec, arrayListOf(FadeOut(true)))) { ended++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, ended)
        assertEquals(0, running.size)
    }

    @Test
    fun aViewMovesAndResizesToWhereItsUpdateWouldPutIt() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = ProportionalLayout(activity)
        activity.setContentView(layout)
        val view = View(activity)
        // The view starts at 100x60, placed 10, 10 from the layout's top left; idling lays it out
        // before the animation measures it.
        layout.addView(view, RelativeLayout.LayoutParams(100, 60).apply { leftMargin = 10; topMargin = 10 })
        shadowOf(Looper.getMainLooper()).idle()
        val animator = ComponentHolder(12)
        val spec = AnimationSpec(300.milliseconds, Easing(0))
        var completed = 0

        runBlocking {
            // The trailing lambda applies the update of 50x40 at 40, 30, and the set interpolates
            // toward it.
            animateTranslationCoroutine(view, animator, spec, arrayListOf(), { completed++ }) {
                it.layoutParams = RelativeLayout.LayoutParams(50, 40).apply { leftMargin = 40; topMargin = 30 }
            }
        }
        // The layout still holds only the view itself.
        assertEquals(1, layout.childCount)
        @Suppress("UNCHECKED_CAST")
        val set = (animator.third as Map<View, AnimatorSet>).getValue(view)
        set.currentPlayTime = 150
        // At 150 of 300 ms every value is halfway. Left going 10 to 40 gives a translation of 15,
        // and top going 10 to 30 gives 10. Width going 100 to 50 gives 75, and height going 60 to
        // 40 gives 50.
        assertEquals(15f, view.translationX, 0.5f)
        assertEquals(10f, view.translationY, 0.5f)
        assertEquals(75, view.layoutParams.width)
        assertEquals(50, view.layoutParams.height)

        // Ending the set clears the translation, leaves the updated size and fires the completion
        // once.
        set.end()
        assertEquals(0f, view.translationX, 0f)
        assertEquals(50, view.layoutParams.width)
        assertEquals(1, completed)

        // Outside a proportional layout nothing moves, and the end is reported at once.
        runBlocking { animateTranslationCoroutine(View(activity), animator, spec, arrayListOf(), { completed++ }) {} }
        assertEquals(2, completed)
    }
}
