/*
 * Routes view clicks to one of several handlers, chosen by the integer type given at construction.
 * Each branch casts target and payload to the classes it expects, so a wrong pairing fails with a
 * ClassCastException. Type 0 validates the required-information form, collects the answers into a
 * key-to-value map, and either hands the map to the controller and finishes or shows a toast.
 * Types 1 to 4 and the default branch pass the click to static helpers on the target's class. Type
 * 5 opens a video player activity.
 */
package app.coroutines2

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.evrobex.sdk.billing.activities.InstallDialogActivity
import com.chartboost.sdk.impl.kl_2
import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity
import com.draratix.android.sdk.utility.DraraTixLog
import com.inmobi.media.ads.network.inmobiJson.model.Image
import com.inmobi.media.hl_2
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout
import com.unicornstudio.cashparty.slots.casino.vegas.free.R
import io.bidmachine.nativead.view.VideoPlayerActivity
import config.model.NamedItem
import config.model.NamedKeyWrapper
import config.model.NamedRange
import config.model.NamedList
import kotlinx.coroutines.launch

// Shared click listener; `type` selects which action runs on `target` with `payload`.
class ActionClickListener(
    val type: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(type){
            0        -> {
                // Form inputs are found by tag, and each tag is the requirement object itself. The
                // activity must therefore have tagged its inputs with the same instances that
                // payload holds.
                val select = target as DraraTixRequiredInformationActivity
                @Suppress("UNCHECKED_CAST")
                val requiredInfo = payload as List<NamedItem>
                // This is the bottom edge of the clicked view in its parent's coordinates. It is
                // later used as the toast's y offset from the top.
                val top = view.top  + view.height
                val userRequiredInfo = HashMap<String, String>()
                // Stays true only if every requirement was read and accepted
                var allEntered = true
                // The loop stops at the first missing or invalid answer, so one click reveals at
                // most one range error.
                for (item in requiredInfo) {
                    val data = when (item) {
                        is NamedKeyWrapper -> {
                            select.formContainer.findViewWithTag<EditText>(item).text.toString()
                        }

                        is NamedList -> {
                            val group = select.formContainer.findViewWithTag<RadioGroup>(item)
                            var checked: String? = null
                            // The checked button's tag becomes the value. If no button is checked,
                            // checked stays null and the item counts as not entered.
                            for (index in 0 until group.childCount) {
                                val option = group.getChildAt(index) as RadioButton
                                if (option.isChecked) {
                                    checked = option.tag as String
                                    break
                                }
                            }
                            checked
                        }

                        is NamedRange -> {
                            // A range item is a layout with its own EditText and error view. The
                            // !! throws if draratix_editText is missing.
                            select.formContainer.findViewWithTag<LinearLayout>(item).findViewById<EditText>(R.id.draratix_editText)!!.text.toString()
                        }

                        else -> {
                            DraraTixLog.e(
                                "DraraTixRequiredInformationActivity",
                                "Requirement type not supported"
                            )
                            null
                        }
                    }

                    // Null and empty both count as not entered, so a blank text field ends the
                    // loop with allEntered false.
                    if (data.isNullOrEmpty()) {
                        DraraTixLog.v(
                            "DraraTixRequiredInformationActivity",
                            "RequiredInformation not entered: ${item.name}"
                        )
                        allEntered = false
                        break
                    }

                    when (item) {
                        is NamedKeyWrapper -> userRequiredInfo[item.inner.key] = data
                        is NamedList -> userRequiredInfo[item.key.key] = data
                        is NamedRange -> {
                            val errorView = select.formContainer.findViewWithTag<LinearLayout>(item).findViewById<TextView>(
                                R.id.draratix_errorView
                            )!!
                            try {
                                val age = data.toInt()
                                // The bounds are inclusive. With startIndex 18 and endIndex 99,
                                // both 18 and 99 are stored, while 17 or "abc" reach the catch
                                // below.
                                if (age in item.startIndex..item.endIndex) {
                                    userRequiredInfo[item.key.key] = data
                                } else {
                                    // An out-of-range number is thrown as a NumberFormatException
                                    // so it takes the same path as non-numeric text: log, show
                                    // item.value as the error, and stop.
                                    throw NumberFormatException(
                                        "RequiredInformation not entered: ${item.key.key}"
                                    )
                                }
                            } catch (e: NumberFormatException) {
                                DraraTixLog.v(
                                    "DraraTixRequiredInformationActivity",
                                    e.localizedMessage ?: ""
                                )
                                errorView.text = item.value
                                errorView.visibility = View.VISIBLE
                                allEntered = false
                                break
                            }
                        }
                    }
                }
                // A is set before launching. A later click then skips submission and gets the
                // please-wait toast instead.
                if (allEntered && !select.A) {
                    select.A = true
                    val controller = select.requiredInfoController
                    // finish() runs right after launch without waiting for the caching call to
                    // complete.
                    controller.launch { controller.precacheUserRequiredInformationAndContinue(userRequiredInfo) }
                    select.finish()
                    return
                }
                val topPadding = if (select.A) select.resources.getString(R.string.draratix_MSG_PLEASE_WAIT)
                else select.resources.getString(R.string.draratix_MSG_PLEASE_FILL_IN_ALL_FIELDS)
                val t =
                    Toast.makeText(select.applicationContext, topPadding, Toast.LENGTH_LONG)
                t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, top)
                t.show()
            }
            1        -> {
                val action = target as kl_2
                kl_2.a(action, payload as Function0<*>, view)
            }
            2        -> {
                val action = target as FeedBackLinerLayout
                var selectedData = payload as RadioButton
                FeedBackLinerLayout.b(action, selectedData, view)
            }
            3        -> {
                val action = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b_2
                val clickUrl = payload as String
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b_2.a(action, clickUrl, view)
            }
            4        -> {
                val action = target as hl_2
                val meta = payload as Image
                hl_2.a(action, meta, view)
            }
            5        -> {
                val action = target as si.e_2
                val textureView = payload as TextureView
                // If the media, its uri, the path or the player is missing, the click is silently
                // ignored.
                val media = action.c ?: return
                val uri = (media as pi.f_2).n ?: return
                val path = uri.path ?: return
                val player = action.j_2 ?: return
                kf.a_2.d("Video has been clicked")
                action.v = true
                // The current position is used only when e() holds and the player is playing;
                // otherwise playback starts at 0.
                val position = if (action.e() && player.isPlaying) player.currentPosition else 0
                action.f()
                val context = textureView.context
                val listener = action.b?.b()
                // Both objects pass through static fields rather than the intent, so they must be
                // set before startActivity.
                VideoPlayerActivity.f = action
                VideoPlayerActivity.g = listener
                val intent = Intent(context, VideoPlayerActivity::class.java)
                intent.putExtra("io.bidmachine.fileUri", path)
                intent.putExtra("io.bidmachine.seekTo", position)
                try {
                    if (context !is Activity) {
                        // Starting an activity from a non-activity context needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } catch (e: Throwable) {
                    kf.a_2.i(e)
                }
            }
            else     -> {
                // Any type outside 0 to 5 lands here.
                val action = target as InstallDialogActivity
                val messageType = payload as String
                InstallDialogActivity.b(action, messageType, view)
            }
        }
    }
}
