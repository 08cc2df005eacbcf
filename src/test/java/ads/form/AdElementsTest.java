/*
 * Tests how AdFormContext tracks its elements. Each AdElement is added to the form and then handed
 * to a ReportingAdElement or a RetryingAdElement as it loads or fails. The form reports shown only
 * after each added element has loaded ready. It records errors and sends element events to the
 * consumer given at construction. Listener calls and events land in one list so their order can be
 * checked.
 */
package ads.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import common.AdError2;
import element.AdElement;
import launcher.AndroidHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

// An ad form's elements load, fail, retry and report the form shown, each through its handler.
@RunWith(AndroidHost.class)
public class AdElementsTest {

    /**
     * Listener calls and form events in arrival order.
     */
    private final List<String> heard = new ArrayList<>();

    private final AdEventListener listener = new AdEventListener() {
        @Override public void onAdLoaded(AdFormContext formContext) { heard.add("loaded"); }
        @Override public void onAdFailedToLoad(AdFormContext formContext, AdError2 error) { heard.add("failed " + error); }
        @Override public void onAdShown(AdFormContext formContext) { heard.add("shown"); }
        @Override public void onAdFailedToShow(AdFormContext formContext, AdError2 error) { heard.add("failed to show"); }
    };

    /**
     * Creates an element by name and adds it to the form, so the form waits for it.
     */
    private AdElement element(AdFormContext form, String name) {
        AdElement element = new AdElement(name);
        form.add(element);
        return element;
    }

    @Test
    public void formIsShownOnceAllItsElementsHaveLoaded() {
        // Events reach the same list prefixed with event; the last argument is 0, as in every test
        // here except the retry test.
        AdFormContext form = new AdFormContext("AdForm", listener, e -> heard.add("event " + e), 0);
        AdElement video = element(form, "video");
        AdElement button = element(form, "button");
        video.ready = true;
        button.ready = true;

        // Video alone is not enough: the button is still pending, so nothing is heard.
        new ReportingAdElement(form).onFormLoaded(video);
        assertTrue(heard.isEmpty());
        ReportingAdElement buttonHandler = new ReportingAdElement(form);
        // The last pending element has loaded ready, so the form reports shown.
        buttonHandler.onFormLoaded(button);
        // A second load of the same element is not handled again.
        buttonHandler.onFormLoaded(button);
        assertEquals(List.of("shown"), heard);
    }

    @Test
    public void failedLoadIsRetriedWhileLoadsAreLeft() {
        // Built with 1 where the other tests pass 0, which lets a not-ready element be retried.
        AdFormContext form = new AdFormContext("AdForm", listener, e -> heard.add("event " + e), 1);
        AdElement video = element(form, "video");

        // Loaded but not ready: a failure, handed back for a retry.
        new RetryingAdElement(form).onFormLoaded(video);
        // The failure names the element; video stays pending and is marked as retryable.
        assertEquals("failed Failed to setup ad element (video)", heard.get(0));
        assertTrue(form.pendingElements.contains(video));
        assertTrue(video.canRetry.get());

        // Failing the retry drops video from pending and clears its retry flag.
        new RetryingAdElement(form).onFormFailToLoad(video, new AdError2("timeout"));
        assertFalse(form.pendingElements.contains(video));
        assertFalse(video.canRetry.get());
    }

    @Test
    public void elementNotReadyWithNoRetryLeftIsNotShown() {
        AdFormContext form = new AdFormContext("AdForm", listener, e -> heard.add("event " + e), 0);
        AdElement video = element(form, "video");

        // With 0 the element is not ready and cannot be retried, so the form never reports shown.
        new RetryingAdElement(form).onFormLoaded(video);
        assertFalse(heard.contains("shown"));
    }

    @Test
    public void reportingHandlerRecordsTheErrorAndFinishesTheForm() {
        AdFormContext form = new AdFormContext("AdForm", listener, e -> heard.add("event " + e), 0);
        AdElement video = element(form, "video");

        new ReportingAdElement(form).onFormFailToLoad(video, new AdError2("no fill"));
        // The order is the failure first, then loaded, then the element's event.
        assertEquals(List.of("failed no fill", "loaded", "event video"), heard);
        // The form keeps the error, so its message can be read later.
        assertEquals("no fill", form.errors.get(0).message);
    }
}
