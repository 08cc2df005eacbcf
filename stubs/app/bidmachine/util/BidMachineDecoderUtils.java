// Placeholder for the first-commit class src/main/java/app/bidmachine/util/BidMachineDecoderUtils.kt
// (out of the build, see the README): only what built classes call. Its createProxy, with the
// first commit's body, which app/webkit/compat/FeatureWrapper calls; and what ad/rendering's parser
// calls, the plans of a phase event's task buckets. Each bucket's mode (Parallel unless one
// matches), state groups and the steps before, in and after it, each task by its name's step
// type; a task whose name has none is dropped. The real file also gives the bucket's steps their
// animation, from Compose and view animator internals that aren't here.
package app.bidmachine.util;

import ad.process.ExecutionMode;
import ad.process.ExecutionPlan;

import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task;
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.MathUtils;

import workflow.TaskStep;

public final class BidMachineDecoderUtils {
    public static Object createProxy(Class<?> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(BidMachineDecoderUtils.class.getClassLoader(), new Class<?>[]{type}, handler));
    }

    // The step type of each task name, counted from 1 in this order.
    private static final Task.TaskName[] STEP_TYPES = {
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
    };

    public static ArrayList<ExecutionPlan> getPhases(List<TaskBucket> phases) {
        ArrayList<ExecutionPlan> result = new ArrayList<>();
        for (TaskBucket phase : phases) {
            if (phase == TaskBucket.getDefaultInstance()) {
                continue;
            }
            ExecutionMode mode = (ExecutionMode) MathUtils.findByValue(ExecutionMode.values(), phase.getMode().toLowerCase(Locale.ROOT));
            result.add(new ExecutionPlan(mode == null ? ExecutionMode.Parallel : mode, new ArrayList<>(phase.getStateGroupsList()),
                getTasks(phase.getBeforeTasksList()), getTasks(phase.getTasksList()), getTasks(phase.getAfterTasksList()),
                phase.getAnimationTiming()));
        }
        return result;
    }

    private static ArrayList<TaskStep> getTasks(List<Task> tasks) {
        ArrayList<TaskStep> result = new ArrayList<>();
        for (Task task : tasks) {
            for (int i = 0; i < STEP_TYPES.length; i++) {
                if (task != Task.getDefaultInstance() && STEP_TYPES[i] == task.getName()) {
                    result.add(new TaskStep(i + 1, task.getTarget(), task.getValue(), null));
                }
            }
        }
        return result;
    }
}
