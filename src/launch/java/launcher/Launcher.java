package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The hosts' part of a run, not a test: Android (Robolectric) builds the Application from the
 * manifest and creates and resumes the launcher activity; then the C# side's part is played from
 * standard input, one call a line: {@code class method arg...}, invoked as Unity's
 * {@code AndroidJavaClass.CallStatic} does. Arguments are "quoted strings", numbers, true/false,
 * null, or $activity / $context. Each return value is printed as {@code => value}.
 */
@RunWith(AndroidHost.class)
public class Launcher {
    private static final Pattern TOKEN = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"|(\\S+)");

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
        Robolectric.buildActivity(launcher, launch).setup();
        System.out.println("started " + launcher.getName());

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
                System.out.println("=> " + callStatic(words, quoted));
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("!! " + cause);
            }
            settle();
        }
    }

    private static Object callStatic(List<String> words, List<Boolean> quoted) throws Exception {
        Class<?> type = Class.forName(words.get(0));
        int count = words.size() - 2;
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(words.get(1)) || !Modifier.isStatic(method.getModifiers())
                    || method.getParameterCount() != count) {
                continue;
            }
            Object[] values = new Object[count];
            Class<?>[] params = method.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < count && fits; i++) {
                values[i] = convert(words.get(i + 2), quoted.get(i + 2), params[i]);
                fits = values[i] != NO_FIT;
            }
            if (fits) {
                Object result = method.invoke(null, values);
                return method.getReturnType() == void.class ? "(void)" : result;
            }
        }
        throw new NoSuchMethodException(words.get(0) + "." + words.get(1) + " with " + count + " arguments");
    }

    private static final Object NO_FIT = new Object();

    private static Object convert(String word, boolean quoted, Class<?> param) {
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

    /** Lets work that a call started elsewhere post its answer back to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
