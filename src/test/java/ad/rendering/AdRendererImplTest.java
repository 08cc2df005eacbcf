/*
 * Feeds hand-built Rendering messages to AdRendererImpl and CreativeRenderingParser and checks the
 * LoaderState they build: pages, components, events and viewability rules. load() puts the message
 * into an AdEventListener under rendering_configuration, runs the renderer with an h1_2 host over
 * an AdProcessCallback, idles the main looper and leaves the listener's outcome in events.
 * rendering() builds a fixture whose phases are out of order, and tests that reach into phases by
 * index depend on that order (index 2 is sequence 1). The parser-only tests read renderingConfig
 * directly, with no view loaded.
 */
package ad.rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import launcher.AndroidHost;

import ad.process.ExecutionPlan;
import ad.process.ListSource;
import ad.process.LoadMode;
import ad.process.LoaderState;
import ad.process.PageConfig;
import ad.process.PhaseEvent;
import ad.process.Position2;
import ad.process.RequestKey;
import ad.process.RequestParams;
import adload.AdLoadListener;
import ads.bidmachine.fullscreen.BidMachineInterstitialAd;
import errors.AdErrorInfo;
import io.bidmachine.AdListener;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.BidMachineAd;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.h1_2;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkConfiguration;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.OverlapMetric;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;
import io.bidmachine.protobuf.sdk.VisibilityMetric;
import process.AdEventListener;
import process.AdHolder;
import requirements.VisibilityRequirement;
import rules.ViewabilityRuleSpec;
import workflow.TaskStep;
import xml.XmlPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

// The SDK loads a native ad through AdRendererImpl as it loads a network's renderer: the ad
// event's rendering message is parsed into the view's config and the view's load reaches the
// app's listener through AdProcessCallbackImpl.
@RunWith(AndroidHost.class)
public class AdRendererImplTest {

    /**
     * Load outcomes reported by the listener in load(); the other callbacks record nothing.
     */
    private final List<String> events = new ArrayList<>();

    private AdRendererImpl load(Rendering rendering) {
        BidMachineInterstitialAd ad = new BidMachineInterstitialAd(RuntimeEnvironment.getApplication());
        ad.setListener(new AdListener() {
            public void onAdLoaded(BidMachineAd ad) { events.add("loaded"); }
            public void onAdLoadFailed(BidMachineAd ad, AdErrorInfo error) { events.add("load failed " + error.getMessage()); }
            public void onAdImpression(BidMachineAd ad) { }
            public void onAdClicked(BidMachineAd ad) { }
            public void onAdExpired(BidMachineAd ad) { }
            public void onAdShowFailed(BidMachineAd ad, AdErrorInfo error) { }
        });
        AdEventListener event = new AdEventListener();
        // The renderer reads the message under this key; when the message lacks viewability, the
        // load fails with this key as its message.
        event.values.put("rendering_configuration", rendering);
        // creativeId ends up as config.metrics.payload.
        event.values.put("creativeId", "creative-7");
        AdRendererImpl renderer = new AdRendererImpl();
        renderer.load(new ContextProvider(RuntimeEnvironment.getApplication()), new h1_2(new AdProcessCallback(ad.events)),
            new AdHolder(), event, new NetworkAdUnit());
        // The view's load finishes on the main looper, so events is filled only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return renderer;
    }

    /**
     * Every component is named Creative and points at the same image url; the built request stores
     * the name lowercased, while event lookup uses Creative as given.
     */
    private static Rendering.Phase phase(int sequence, Rendering.Phase.ViewComponent.ViewComponentType... types) {
        Rendering.Phase phase = new Rendering.Phase();
        phase.sequence = sequence;
        for (Rendering.Phase.ViewComponent.ViewComponentType type : types) {
            Rendering.Phase.ViewComponent component = new Rendering.Phase.ViewComponent();
            component.type = type;
            component.name = "Creative";
            component.resource = new Rendering.Resource();
            component.resource.url = "https://example.com/ad.png";
            phase.ads.add(component);
        }
        return phase;
    }

    private static Rendering rendering(boolean withViewability) {
        Rendering rendering = new Rendering();
        // Without a viewability configuration the load fails, as
        // renderingWithoutViewabilityFailsTheLoad checks.
        if (withViewability) {
            rendering.viewabilityConfiguration = new ViewabilityConfiguration();
        }
        // CACHE_TYPE_STREAM_LOAD becomes LoadMode.StreamLoad and WM_LOCATION_TOP_RIGHT becomes
        // Position2.TOP_RIGHT in the built config.
        rendering.cacheType = Rendering.CacheType.CACHE_TYPE_STREAM_LOAD;
        rendering.watermarkConfiguration = new WatermarkConfiguration();
        rendering.watermarkConfiguration.algorithm = WatermarkAlgorithm.WM_ALGO_RGB_STRIP;
        rendering.watermarkConfiguration.location = WatermarkLocation.WM_LOCATION_TOP_RIGHT;
        // Out of order, with the default page (-1) and a component of no known type.
        rendering.phases.add(phase(2, Rendering.Phase.ViewComponent.ViewComponentType.VIEW_COMPONENT_TYPE_LABEL));
        // Indexes 0, 1 and 2 hold sequences 2, -1 and 1; the parser puts pages 1 and 2 into
        // pending in that order and keeps -1 as config.options.
        rendering.phases.add(phase(-1, Rendering.Phase.ViewComponent.ViewComponentType.VIEW_COMPONENT_TYPE_MRAID));
        rendering.phases.add(phase(1, Rendering.Phase.ViewComponent.ViewComponentType.VIEW_COMPONENT_TYPE_IMAGE,
            Rendering.Phase.ViewComponent.ViewComponentType.UNRECOGNIZED));
        return rendering;
    }

    @Test
    public void renderingMessageLoadsTheNativeAd() {
        AdRendererImpl renderer = load(rendering(true));
        assertEquals(List.of("loaded"), events);
        // adView is set only after a successful load; the failing case leaves it null.
        LoaderState config = renderer.adView.config;
        assertEquals(LoadMode.StreamLoad, config.origin);
        assertEquals("creative-7", config.metrics.payload);
        assertEquals(Position2.TOP_RIGHT, config.metrics.position);
        // The pages in sequence, the default page apart; the unknown component is dropped.
        assertEquals(2, config.pending.size());
        PageConfig first = (PageConfig) config.pending.get(0);
        assertEquals(1, first.version);
        assertEquals(1, first.sizes.size());
        RequestParams image = (RequestParams) first.sizes.get(0);
        // The IMAGE component's code is 3; the UNRECOGNIZED component is gone, so sizes holds one
        // entry.
        assertEquals(3, image.code);
        assertEquals("creative", image.normalizedName);
        // A url resource becomes a ListSource holding that one url.
        assertEquals(List.of("https://example.com/ad.png"), ((ListSource) ((AdLoadListener) image.body).value).items);
        assertEquals(2, ((PageConfig) config.pending.get(1)).version);
        assertEquals(-1, config.options.version);
    }

    @Test
    public void xmlPayloadKeepsItsMarkup() {
        Rendering rendering = rendering(true);
        // Index 2 is the sequence-1 page, and its first component is the image; with no url and an
        // xml payload, the body becomes an XmlPayload.
        Rendering.Resource resource = rendering.phases.get(2).ads.get(0).resource;
        resource.url = null;
        resource.payload = new Rendering.Resource.Payload();
        resource.payload.xml = "<VAST version=\"4.0\"/>";
        AdRendererImpl renderer = load(rendering);
        RequestParams image = (RequestParams) ((PageConfig) renderer.adView.config.pending.get(0)).sizes.get(0);
        assertEquals("<VAST version=\"4.0\"/>", ((XmlPayload) ((AdLoadListener) image.body).value).xml);
    }

    /**
     * Builds an on-click event for the Creative source with one task bucket per name; with no
     * names, the event has no tasks.
     */
    private static Rendering.Phase.Event event(String permissionUrl, Rendering.Phase.Event.Task.TaskName... names) {
        Rendering.Phase.Event event = new Rendering.Phase.Event();
        event.name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK;
        event.source = "Creative";
        event.permissionUrl = permissionUrl;
        for (Rendering.Phase.Event.Task.TaskName name : names) {
            Rendering.Phase.Event.TaskBucket bucket = new Rendering.Phase.Event.TaskBucket();
            Rendering.Phase.Event.Task task = new Rendering.Phase.Event.Task();
            task.name = name;
            bucket.tasks.add(task);
            event.taskBuckets.add(bucket);
        }
        return event;
    }

    @Test
    public void eventsOfASourceAreMergedAndEmptyOnesDropped() {
        Rendering rendering = rendering(true);
        Rendering.Phase phase = rendering.phases.get(2);
        // Three on-click events for one source: one with an OPEN task, one empty, and one with a
        // permission url and a CLOSE task.
        phase.events.add(event("", Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN));
        phase.events.add(event(""));
        phase.events.add(event("https://example.com/permission", Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE));
        AdEventListener values = new AdEventListener();
        values.values.put("rendering_configuration", rendering);
        // The parser is used directly with null as its second argument, and pending.get(0) is the
        // sequence-1 page.
        PageConfig page = (PageConfig) new CreativeRenderingParser(values, null).renderingConfig.pending.get(0);
        // The lookup maps a component name to its events by key; the three clicks became one
        // PhaseEvent.
        PhaseEvent click = (PhaseEvent) ((Map) page.lookup.get("Creative")).get(RequestKey.OnClick);
        // The non-empty permission url wins over the two empty ones, and the event without tasks
        // adds no bucket, leaving 2.
        assertEquals("https://example.com/permission", click.permissionUrl);
        assertEquals(2, click.taskBuckets.size());
        // The second bucket comes from the CLOSE event, whose step type is 5.
        assertEquals(5, ((TaskStep) ((ExecutionPlan) click.taskBuckets.get(1)).steps.get(0)).type);
    }

    @Test
    public void viewabilityRulesBecomeRuleSpecsWithTheirKnownMetrics() {
        Rendering rendering = rendering(true);
        ViewabilityConfiguration.Rule rule = new ViewabilityConfiguration.Rule();
        // The rule has an overlap metric with no scope and a screen-scoped visibility metric at 50
        // percent.
        rule.event = "viewable";
        rule.billable = true;
        MetricRequirement overlap = new MetricRequirement();
        overlap.overlap = new OverlapMetric();
        MetricRequirement visibility = new MetricRequirement();
        visibility.visibility = new VisibilityMetric();
        visibility.visibility.scope = VisibilityMetric.VisibilityScope.SCREEN;
        visibility.visibility.minVisiblePercentage = 50;
        rule.requiredMetrics.add(overlap);
        rule.requiredMetrics.add(visibility);
        rendering.viewabilityConfiguration.rules.add(rule);
        AdEventListener values = new AdEventListener();
        values.values.put("rendering_configuration", rendering);
        // rules.get(0) is this rule; failureTimeoutMs stays null because the rule sets none.
        ViewabilityRuleSpec spec = (ViewabilityRuleSpec) new CreativeRenderingParser(values, null)
            .renderingConfig.session.rules.get(0);
        assertEquals("viewable", spec.event.event);
        assertNull(spec.measurement.failureTimeoutMs);
        // The overlap metric of no known scope is dropped; the visibility metric keeps its scope.
        assertEquals(1, spec.requirements.size());
        VisibilityRequirement required = (VisibilityRequirement) spec.requirements.get(0);
        // SCREEN scope is stored as 2, and the 50 percent as a float.
        assertEquals(2, required.scope);
        assertEquals(50f, required.minVisiblePercentage, 0f);
    }

    @Test
    public void renderingWithoutViewabilityFailsTheLoad() {
        AdRendererImpl renderer = load(rendering(false));
        // The failure message is the key name, and adView stays null because nothing was built.
        assertEquals(List.of("load failed rendering_configuration"), events);
        assertNull(renderer.adView);
    }
}
