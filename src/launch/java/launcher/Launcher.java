package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IScreenCaptureObserver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

/**
 * The hosts' part of a run, not a test: Android (Robolectric) builds the Application from the
 * manifest and creates and resumes the launcher activity; then the C# side's part is played from
 * standard input, one call a line: {@code class method arg...}, invoked as Unity's
 * {@code AndroidJavaClass.CallStatic} does. Arguments are "quoted strings", numbers, true/false,
 * null, $activity / $context, or a $name kept by an earlier line. Each return value is printed as
 * {@code => value}. The other lines play the rest of Unity's part ({@code $name = new class arg...}
 * as AndroidJavaObject, {@code $name method arg...} as its Call, {@code $name = proxy interface} as
 * AndroidJavaProxy, {@code getstatic class field}) and Android's ({@code view}, {@code message},
 * {@code result}, {@code background}, {@code wait}, {@code foreground}, {@code capture},
 * {@code logcat}): see the README. Between lines the main looper and WorkManager's work run, and
 * the activities that the app starts are created and resumed.
 */
@RunWith(AndroidHost.class)
// The app's and WorkManager's classes are instrumented so that their clock is the device's.
@Config(instrumentedPackages = {"com.unity3d.player", "androidx.work"})
public class Launcher {
    private static final Pattern TOKEN = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"|(\\S+)");

    private final Map<String, Object> objects = new HashMap<>();
    /** The app's activities, the resumed one last. */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /** The activity waiting for a result, and the intent that it started for it. */
    private ActivityController<? extends Activity> waiting;
    private Intent waitedFor;
    private final Set<String> logTags = new HashSet<>();
    private int logsSeen;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activities.add(Robolectric.buildActivity(launcher, launch).setup());
        System.out.println("started " + launcher.getName());
        logsSeen = ShadowLog.getLogs().size();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            List<String> words = new ArrayList<>();
            List<Boolean> quoted = new ArrayList<>();
            Matcher m = TOKEN.matcher(line);
            while (m.find()) {
                words.add(m.group(1) != null ? m.group(1).replaceAll("\\\\(.)", "$1") : m.group(2));
                quoted.add(m.group(1) != null);
            }
            try {
                Object result = play(words, quoted);
                if (result != DONE) {
                    System.out.println("=> " + result);
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("!! " + cause);
            }
            settle();
            if (ShadowProcess.wasKilled(Process.myPid())) {
                System.out.println("process killed");
                return;
            }
        }
    }

    /** Android's lines print nothing of their own: what they cause prints. */
    private static final Object DONE = new Object();

    private Object play(List<String> words, List<Boolean> quoted) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String first = words.get(0);
        switch (first) {
            case "getstatic":
                return Class.forName(words.get(1)).getField(words.get(2)).get(null);
            case "view":
                // A browser opens the link.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(words.get(1)))
                        .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return DONE;
            case "message":
                // Google Play services hands an FCM message to the app.
                context.sendOrderedBroadcast(extras(new Intent("com.google.android.c2dm.intent.RECEIVE")
                        .setPackage(context.getPackageName()), words.subList(1, words.size())), null);
                return DONE;
            case "result":
                if (waiting == null) {
                    throw new IllegalStateException("no activity waits for a result");
                }
                shadowOf(waiting.get()).receiveResult(waitedFor, Integer.parseInt(words.get(1)),
                        words.size() > 2 ? extras(new Intent(), words.subList(2, words.size())) : null);
                waiting = null;
                return DONE;
            case "background":
                if (top().get().isResumed()) {
                    top().pause();
                }
                activities.forEach(ActivityController::stop);
                return DONE;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(Long.parseLong(words.get(1))));
                return DONE;
            case "foreground":
                if (!top().get().isResumed()) {
                    top().restart().resume();
                }
                return DONE;
            case "capture":
                // What the system tells an activity that registered for screen captures.
                Object handler = ReflectionHelpers.getField(top().get(), "mScreenCaptureCallbackHandler");
                if (handler != null) {
                    ((IScreenCaptureObserver) ReflectionHelpers.getField(handler, "mObserver")).onScreenCaptured();
                }
                return DONE;
            case "logcat":
                logTags.addAll(words.subList(1, words.size()));
                return DONE;
            default:
        }
        if (!first.startsWith("$")) {
            return call(Class.forName(first), null, words.get(1), words.subList(2, words.size()),
                    quoted.subList(2, quoted.size()));
        }
        if (words.size() > 3 && words.get(1).equals("=") && words.get(2).equals("new")) {
            Class<?> type = Class.forName(words.get(3));
            for (Constructor<?> constructor : type.getConstructors()) {
                Object[] values = convert(constructor, words.subList(4, words.size()), quoted.subList(4, quoted.size()));
                if (values != null) {
                    objects.put(first, constructor.newInstance(values));
                    return "new " + type.getName();
                }
            }
            throw new NoSuchMethodException(type.getName() + " with " + (words.size() - 4) + " arguments");
        }
        if (words.size() == 4 && words.get(1).equals("=") && words.get(2).equals("proxy")) {
            Class<?> type = Class.forName(words.get(3));
            objects.put(first, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                    (proxy, method, args) -> heard(first, proxy, method, args)));
            return "proxy " + type.getName();
        }
        Object target = objects.get(first);
        if (target == null) {
            throw new IllegalArgumentException("no object " + first);
        }
        return call(target.getClass(), target, words.get(1), words.subList(2, words.size()),
                quoted.subList(2, quoted.size()));
    }

    /** A listener made like Unity's AndroidJavaProxy: prints each call as the C# side hears it. */
    private static Object heard(String name, Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == args[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : name;
        }
        List<String> values = new ArrayList<>();
        for (Object arg : args == null ? new Object[0] : args) {
            values.add(arg instanceof String ? "\"" + arg + "\"" : String.valueOf(arg));
        }
        System.out.println(name + "." + method.getName() + "(" + String.join(", ", values) + ")");
        Class<?> type = method.getReturnType();
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }

    /** Puts each key=value word into the intent as a string extra. */
    private static Intent extras(Intent intent, List<String> pairs) {
        for (String pair : pairs) {
            int eq = pair.indexOf('=');
            intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return intent;
    }

    private ActivityController<? extends Activity> top() {
        return activities.get(activities.size() - 1);
    }

    /**
     * Invokes the first public method of that name that takes the arguments, as Unity's CallStatic
     * (no target) or Call does.
     */
    private Object call(Class<?> type, Object target, String name, List<String> args, List<Boolean> quoted)
            throws Exception {
        for (Method method : type.getMethods()) {
            Object[] values = method.getName().equals(name)
                    && Modifier.isStatic(method.getModifiers()) == (target == null)
                    ? convert(method, args, quoted) : null;
            if (values != null) {
                Object result = method.invoke(target, values);
                return method.getReturnType() == void.class ? "(void)" : result;
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name + " with " + args.size() + " arguments");
    }

    /** The arguments in the parameters' types, or null where they don't fit. */
    private Object[] convert(Executable executable, List<String> args, List<Boolean> quoted) {
        if (executable.getParameterCount() != args.size()) {
            return null;
        }
        Object[] values = new Object[args.size()];
        Class<?>[] params = executable.getParameterTypes();
        for (int i = 0; i < values.length; i++) {
            values[i] = convert(args.get(i), quoted.get(i), params[i]);
            if (values[i] == NO_FIT) {
                return null;
            }
        }
        return values;
    }

    private static final Object NO_FIT = new Object();

    private Object convert(String word, boolean quoted, Class<?> param) {
        if (!quoted && word.equals("null") && !param.isPrimitive()) {
            return null;
        }
        if (!quoted && word.equals("$activity")) {
            return param.isInstance(UnityPlayer.currentActivity) ? UnityPlayer.currentActivity : NO_FIT;
        }
        if (!quoted && word.equals("$context")) {
            Context context = RuntimeEnvironment.getApplication();
            return param.isInstance(context) ? context : NO_FIT;
        }
        if (!quoted && objects.containsKey(word)) {
            return param.isInstance(objects.get(word)) ? objects.get(word) : NO_FIT;
        }
        try {
            if (param == String.class) return word;
            if (quoted) return NO_FIT;
            if (param == int.class || param == Integer.class) return Integer.parseInt(word);
            if (param == long.class || param == Long.class) return Long.parseLong(word);
            if (param == float.class || param == Float.class) return Float.parseFloat(word);
            if (param == double.class || param == Double.class) return Double.parseDouble(word);
            if ((param == boolean.class || param == Boolean.class)
                    && (word.equals("true") || word.equals("false"))) {
                return Boolean.parseBoolean(word);
            }
        } catch (NumberFormatException e) {
            return NO_FIT;
        }
        return NO_FIT;
    }

    /**
     * Lets the main looper run, and WorkManager's work that is due start, so that what a call
     * started elsewhere posts its answer back; plays Android's part in the activities started and
     * finished meanwhile, and prints the log lines of the tags asked for.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 100 && (i < 5 || workDue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
            hostActivities();
            printLogs();
        }
        shadowOf(Looper.getMainLooper()).idle();
        printLogs();
    }

    private void printLogs() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem item : logs.subList(logsSeen, logs.size())) {
            if (logTags.contains(item.tag)) {
                System.out.println("VDIWEA".charAt(item.type - 2) + "/" + item.tag + ": " + item.msg);
            }
        }
        logsSeen = logs.size();
    }

    private boolean workDue() throws Exception {
        List<WorkInfo> enqueued = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get();
        return enqueued.stream().anyMatch(work -> work.getNextScheduleTimeMillis() <= ShadowSystem.currentTimeMillis());
    }

    /**
     * Android's part in the activities that the app starts and finishes: an activity of the app is
     * created and resumed over the others, or, when its launch mode keeps one instance, the running
     * one gets the intent and comes to the front; one started in another app for a result waits for
     * it; a finishing activity is paused, stopped and destroyed, and the one under it resumed.
     */
    private void hostActivities() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        while (shadowOf(context).peekNextStartedActivityForResult() != null) {
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next; (next = shadowOf(context).getNextStartedActivityForResult()) != null; ) {
                // The latest comes first.
                started.add(0, next);
            }
            shadowOf(context).clearNextStartedActivities();
            for (ShadowActivity.IntentForResult next : started) {
                start(context, next);
            }
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = activities.get(i);
            if (controller.get().isFinishing()) {
                activities.remove(i);
                if (controller.get().isResumed()) {
                    controller.pause();
                    top().resume();
                }
                controller.stop().destroy();
                if (waiting == controller) {
                    waiting = null;
                }
            }
        }
    }

    private void start(Context context, ShadowActivity.IntentForResult started) throws Exception {
        ResolveInfo resolved = context.getPackageManager().resolveActivity(started.intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolved == null) {
            System.out.println("no activity for " + started.intent);
            return;
        }
        ActivityInfo info = resolved.activityInfo;
        if (!info.packageName.equals(context.getPackageName())) {
            if (started.requestCode >= 0) {
                waiting = top();
                waitedFor = started.intent;
            }
            return;
        }
        Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> running = null;
        for (ActivityController<? extends Activity> controller : activities) {
            if (info.launchMode != ActivityInfo.LAUNCH_MULTIPLE && controller.get().getClass() == type) {
                running = controller;
            }
        }
        if (top().get().isResumed()) {
            top().pause();
        }
        if (running != null) {
            activities.remove(running);
            activities.add(running);
            running.newIntent(started.intent).resume();
        } else {
            System.out.println("started " + type.getName());
            activities.add(Robolectric.buildActivity(type, started.intent).setup());
        }
    }
}
