/*
 * Checks that deferred SDK call runnables pass their captured arguments to the internal handler,
 * and that the kind number chooses which call is made. The handler records each call as a string
 * in a static list, in call order. Lifecycle callbacks are checked the same way, by counting how
 * often each handler method is hit for each kind.
 */
package helpshift.tasks;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.lifecycle.LifecycleCallback;

import com.helpshift.internal.HelpshiftAPIInternalHandler;
import com.helpshift.lifecycle.HSAppLifeCycleEventsHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

// Deferred Helpshift calls reach the SDK with what they captured, by kind.
@RunWith(AndroidHost.class)
public class HelpshiftTasksTest {

    @Test
    public void eachKindMakesItsCallWithTheCapturedArguments() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> config = Collections.singletonMap("enableContactUs", "always");
        // The calls list is static and shared, so it is cleared to keep earlier runs out of the
        // comparison.
        HelpshiftAPIInternalHandler.calls.clear();

        // Kinds 0 and 1 of each runnable record different entry points, while the config, the id
        // and the flag pass through unchanged.
        new HelpshiftCallRunnable(config, context, "faq-7", true, 0).run();
        new HelpshiftCallRunnable(config, context, "faq-8", false, 1).run();
        new HelpshiftContextRunnable(config, context, true, 0).run();
        new HelpshiftContextRunnable(config, context, false, 1).run();

        assertEquals(Arrays.asList(
                "d({enableContactUs=always}, faq-7, true)",
                "a({enableContactUs=always}, faq-8, false)",
                "c({enableContactUs=always}, true)",
                "b({enableContactUs=always}, false)"), HelpshiftAPIInternalHandler.calls);
    }

    @Test
    public void lifecycleCallbacksTellTheHandlerByKind() {
        HSAppLifeCycleEventsHandler handler = new HSAppLifeCycleEventsHandler();

        new LifecycleCallback(handler, 0).run();
        new LifecycleCallback(handler, 1).run();
        new LifecycleCallback(handler, 1).run();

        // Kind 0 ran once and kind 1 twice, so the counts of 1 and 2 show which counter each kind
        // increments.
        assertEquals(1, handler.bCalls);
        assertEquals(2, handler.aCalls);
    }
}
