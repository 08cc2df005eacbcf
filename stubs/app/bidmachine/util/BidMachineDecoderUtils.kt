// Placeholder for the first-commit class app/bidmachine/util/BidMachineDecoderUtils.kt (a merged
// class of some 45 helpers over library internals, out of the build, see the README): only what
// built classes call. Its createProxy, with the first commit's body, which
// app/webkit/compat/FeatureWrapper calls; the SDK's preferences, which SdkCore reads; and the plans
// of a phase event's task buckets, which ad/rendering's parser calls: each bucket's mode (Parallel
// unless one matches), state groups and the steps before, in and after it, each task by its
// name's step type (a task whose name has none is dropped). The real file also gives the bucket's
// steps their animation, from Compose and view animator internals that aren't here. Delete it
// once that file is in the build.
package app.bidmachine.util

import ad.process.ExecutionMode
import ad.process.ExecutionPlan
import android.content.Context
import android.content.SharedPreferences
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Locale
import util.MathUtils
import workflow.TaskStep

abstract class BidMachineDecoderUtils {
    companion object {
        @JvmField
        var sharedPreferences: SharedPreferences? = null

        // The step type of each task name, counted from 1 in this order.
        private val STEP_TYPES = arrayOf(
            Task.TaskName.TASK_NAME_TRACK, Task.TaskName.TASK_NAME_OPEN, Task.TaskName.TASK_NAME_NOTIFY_OPEN,
            Task.TaskName.TASK_NAME_SKIP, Task.TaskName.TASK_NAME_CLOSE, Task.TaskName.TASK_NAME_MUTE,
            Task.TaskName.TASK_NAME_UNMUTE, Task.TaskName.TASK_NAME_REPEAT, Task.TaskName.TASK_NAME_SHOW,
            Task.TaskName.TASK_NAME_HIDE, Task.TaskName.TASK_NAME_PROGRESS, Task.TaskName.TASK_NAME_SCHEDULE,
            Task.TaskName.TASK_NAME_START, Task.TaskName.TASK_NAME_LOCK_VISIBILITY,
            Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY, Task.TaskName.TASK_NAME_SIMULATE_CLICK,
            Task.TaskName.TASK_NAME_PRIVACY_SHEET, Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS,
            Task.TaskName.TASK_NAME_EXPAND, Task.TaskName.TASK_NAME_COLLAPSE,
            Task.TaskName.TASK_NAME_REQUEST_PERMISSION, Task.TaskName.TASK_NAME_REPORT_CLICK,
            Task.TaskName.TASK_NAME_PLAY, Task.TaskName.TASK_NAME_PAUSE, Task.TaskName.TASK_NAME_CHANGE_LAYOUT,
            Task.TaskName.TASK_NAME_CHANGE_ACTIVITY
        )

        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences? {
            if (sharedPreferences == null) {
                sharedPreferences = context.getSharedPreferences("BidMachinePref", 0)
            }
            return sharedPreferences
        }

        @JvmStatic
        fun getPhases(phases: List<TaskBucket>): ArrayList<ExecutionPlan> {
            val result = ArrayList<ExecutionPlan>()
            for (phase in phases) {
                if (phase === TaskBucket.getDefaultInstance()) {
                    continue
                }
                val mode = MathUtils.findByValue(ExecutionMode.values(), phase.mode.lowercase(Locale.ROOT)) as ExecutionMode?
                result.add(
                    ExecutionPlan(
                        mode ?: ExecutionMode.Parallel, ArrayList(phase.stateGroupsList),
                        getTasks(phase.beforeTasksList), getTasks(phase.tasksList), getTasks(phase.afterTasksList),
                        phase.animationTiming
                    )
                )
            }
            return result
        }

        private fun getTasks(tasks: List<Task>): ArrayList<TaskStep> {
            val result = ArrayList<TaskStep>()
            for (task in tasks) {
                for (i in STEP_TYPES.indices) {
                    if (task !== Task.getDefaultInstance() && STEP_TYPES[i] == task.name) {
                        result.add(TaskStep(i + 1, task.target, task.value, null))
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            // A null handler yields null instead of a proxy.
            if (handler == null) {
                return null
            }
            return type.cast(
                Proxy.newProxyInstance(BidMachineDecoderUtils::class.java.classLoader, arrayOf(type), handler)
            )
        }
    }
}
