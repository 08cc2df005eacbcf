/*
 * Turns the protobuf Rendering message carried by an ad event into a LoaderState holding pages,
 * background, viewability, load mode, orientation hint and an optional watermark. The constructor
 * builds the top-level settings, sorts the phases and turns each one into a PageConfig whose ads
 * and controls come from parseViewComponent. The static helpers chain together: parseBackground
 * calls parseColor and parseImage, parseColor calls parseGradient, and parseImage calls
 * parseResource. A part that fails to parse is reported through ErrorLogger and returned as null,
 * so the caller drops it or falls back to a default instead of throwing. parseViewComponent reads
 * creativeProfile and engagedClickTracking, so the constructor assigns both before it walks the
 * phases.
 */
package ad.rendering;

import com.google.protobuf.ProtocolStringList;

import io.bidmachine.EngagedClickTrackingObjectImpl;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingFeature;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkConfiguration;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ad.process.Placement2;
import ad.process.AnchorConstraint;
import ad.process.FillSource;
import ad.process.StringSource;
import ad.process.Owner2;
import ad.process.ImageSource;
import ad.process.ImageResource;
import ad.process.ValueSource;
import ad.process.ImageCacheManager;
import ad.process.RequestConfig;
import ad.process.ImageFeature;
import ad.process.EventMerger;
import ad.process.RequestKey;
import ad.process.FontStyle;
import ad.process.WrappedSource;
import ad.process.Direction;
import ad.process.GradientType;
import ad.process.TextSource;
import ad.process.ContentSource;
import ad.process.ChannelSource;
import ad.process.ScriptConfig;
import ad.process.InjectionTime;
import ad.process.LoadMode;
import ad.process.LoaderState;
import ad.process.NameSource;
import ad.process.PageConfig;
import ad.process.PhaseEvent;
import ad.process.NormalizedName;
import ad.process.RequestParams;
import ad.process.ScaleParams;
import ad.process.ScreenOrientation;
import ad.process.IntSource;
import ad.process.CreativeValidation;
import ad.process.HorizontalAlign;
import ad.process.ListSource;
import ad.process.Position2;

import app.media.ComponentHolder;

import app.util.SharedUtils;

import colors.ColorSpec;

import comparators.SortComparator;

import config.model.BitmapComparator;

import timing.LoadClock;

import defaults.DefaultValues;

import diagnostics.EnumMessage;

import events.EventSink;
import engagement.InteractionInfo;
import engagement.InteractionState;

import process.AdEventListener;
import process.AdProcessHost;

import geometry.Insets;

import images.ImageSpec;

import logging.ErrorLogger;

import measurement.MeasurerConfig;

import messages.ConfigMessage;

import parsing.RenderingParserBase;

import adload.AdLoadListener;

import reporting.ValueMessage;

import app.bidmachine.util.BidMachineDecoderUtils;

import util.MathUtils;

import viewability.ViewabilityConfig;

import xml.XmlPayload;

/**
 * The parsed result lives in renderingConfig and is built entirely in the constructor; the three
 * public fields are final and do not change afterward.
 */
public final class CreativeRenderingParser extends RenderingParserBase {

    /**
     * Set only when the event's "creativeProfileInfo" value is an InteractionState; any other
     * value, including a missing one, leaves it null, and parseViewComponent then uses
     * InteractionState.DEFAULT instead.
     */
    public final InteractionState creativeProfile;
    /**
     * Null when no tracker was given; the same object is handed to every EventSink built for a
     * component that has an engaged click detector.
     */
    public final EngagedClickTrackingObjectImpl engagedClickTracking;

    /**
     * Null when the event has no Rendering, holds only the default instance, or its viewability
     * configuration cannot be converted; otherwise it is the LoaderState built at the end of the
     * constructor.
     */
    public final LoaderState renderingConfig;

    /**
     * Parses the rendering configuration carried by the event.
     * <p>
     * Reads the following fields from the event:
     *   - creativeProfileInfo (for engaged click detection)
     *   - rendering_configuration (Rendering object)
     *
     * @param event             Event object containing profile and configuration data
     * @param eventTracker      Event tracker wrapped as the engaged click tracking object
     */
    public CreativeRenderingParser(
        AdEventListener event,
        AdProcessHost eventTracker
    ) {
        super();

        // Both stay null unless the rendering passes every check below; renderingResult is what
        // ends up in renderingConfig.
        ScreenOrientation hint = null;
        LoaderState renderingResult = null;

        Object profileObj = event.getValue("creativeProfileInfo", null);
        // The instanceof test doubles as a null check, so a missing or differently typed value
        // gives null instead of a ClassCastException.
        creativeProfile = (profileObj instanceof InteractionState) ? (InteractionState) profileObj : null;

        engagedClickTracking = eventTracker != null
            ? new EngagedClickTrackingObjectImpl(eventTracker)
            : null;

        Object renderingObject = event.getValue("rendering_configuration", null);

        // Protobuf getters hand back the shared default instance for an unset message, so
        // comparing by identity against it treats an unconfigured rendering the same as a missing
        // or wrongly typed value.
        if (renderingObject instanceof Rendering && renderingObject != Rendering.getDefaultInstance()) {
            Rendering rendering = (Rendering) renderingObject;
            // A single LoadClock, created lazily from a static holder, is passed to LoaderState as
            // its response metadata.
            LoadClock responseMetadata =
                (LoadClock) ((Lazy) LoadClock.lazyInstance).getValue();

            final BitmapComparator config;
            final WatermarkConfiguration watermarkConfiguration = rendering.getWatermarkConfiguration();
            // A watermark is produced only when the algorithm maps to code 1 in the lookup table;
            // a null algorithm gives -1, and that or any other code leaves config null, so
            // LoaderState receives no watermark.
            if (watermarkConfiguration != null) {
                WatermarkAlgorithm algorithm = watermarkConfiguration.getAlgorithm();
                if ((algorithm == null ? -1 : RenderingEnumMappings.$EnumSwitchMapping$1[algorithm.ordinal()]) == 1) {
                    WatermarkPayloadType payloadType = watermarkConfiguration.getPayloadType();
                    String payload;
                    // Payload type code 1 takes the bid id from the event; every other code,
                    // including -1 for a null type, takes the creative id. A missing value becomes
                    // an empty string, so BitmapComparator never receives a null payload.
                    if ((payloadType == null ? -1 : RenderingEnumMappings.$EnumSwitchMapping$2[payloadType.ordinal()]) == 1) {
                        payload = event.getString("bidId");
                    } else {
                        payload = event.getString("creativeId");
                    }
                    if (payload == null) {
                        payload = "";
                    }
                    Integer baseColor = MathUtils.parseColor(watermarkConfiguration.getBaseColorRgb());
                    // opaque black when the base color can't be parsed
                    int color = baseColor != null ? baseColor : 0xFF000000;
                    WatermarkLocation location = watermarkConfiguration.getLocation();
                    // A null location becomes -1 instead of indexing the table, which lands in the
                    // default branch of the switch below.
                    int locationCode = location == null
                        ? -1
                        : RenderingEnumMappings.$EnumSwitchMapping$3[location.ordinal()];
                    Position2 position;
                    // Codes 1, 2, 3, 5 and 6 pick explicit positions; code 4, -1 and anything else
                    // fall to BOTTOM_LEFT. For example, a location mapped to 6 gives BOTTOM_RIGHT,
                    // while a null location gives BOTTOM_LEFT.
                    switch (locationCode) {
                        case 1:
                            position = Position2.TOP_LEFT;
                            break;
                        case 2:
                            position = Position2.TOP_CENTER;
                            break;
                        case 3:
                            position = Position2.TOP_RIGHT;
                            break;
                        case 5:
                            position = Position2.BOTTOM_CENTER;
                            break;
                        case 6:
                            position = Position2.BOTTOM_RIGHT;
                            break;
                        default:
                            position = Position2.BOTTOM_LEFT;
                            break;
                    }
                    config = new BitmapComparator(payload, color, position, 15);
                } else {
                    config = null;
                }
            } else {
                config = null;
            }

            final ViewabilityConfiguration viewabilityConfiguration = rendering.getViewabilityConfiguration();
            // Viewability is mandatory: when the conversion yields null, ConfigMessage(28) is
            // logged and nothing else is parsed, so renderingConfig ends up null even if the
            // phases and background are valid.
            ViewabilityConfig viewabilityConfig = SharedUtils.toViewabilityConfig(viewabilityConfiguration);
            if (viewabilityConfig == null) {
                ErrorLogger.error(new ConfigMessage(28));
            } else {
                // pages collects the non-default phases in sorted order; customParams receives the
                // rendering-level parameter map.
                final LinkedList<PageConfig> pages = new LinkedList<>();
                final HashMap<String, String> customParams = new HashMap<>();

                // Portrait and landscape set the hint, and system leaves it null. Invalid and
                // unrecognized values log a warning with OrientationDescriber code 1, and any
                // other constant logs an error with code 0. A null orientation also leaves the
                // hint null, without logging.
                Rendering.Orientation orientation = rendering.getOrientation();
                if (orientation != null) {
                    switch (orientation) {
                        case ORIENTATION_PORTRAIT:
                            hint = ScreenOrientation.Portrait;
                            break;
                        case ORIENTATION_LANDSCAPE:
                            hint = ScreenOrientation.Landscape;
                            break;
                        case ORIENTATION_SYSTEM:
                            hint = null;
                            break;
                        case ORIENTATION_INVALID:
                        case UNRECOGNIZED:
                            ErrorLogger.warn(new OrientationDescriber(orientation, 1));
                            hint = null;
                            break;
                        default:
                            ErrorLogger.error(new OrientationDescriber(orientation, 0));
                            hint = null;
                            break;
                    }
                }

                // Uses the same helper as phase and appearance backgrounds; an absent or default
                // background yields null here, and LoaderState receives that null.
                final ScaleParams backgroundData = parseBackground(rendering.getBackground());

                {
                    Map<String, String> customParamsMap = rendering.getCustomParamsMap();
                    // The proto map's entries are copied into this HashMap, so LoaderState gets a
                    // plain mutable map rather than the protobuf one.
                    customParams.clear();
                    if (customParamsMap != null) {
                        customParams.putAll(customParamsMap);
                    }
                }

                Rendering.CacheType cacheType = rendering.getCacheType();
                // loadMode starts as FullLoad and is replaced only when parsing succeeds, which
                // happens after the phase loop. Example: CACHE_TYPE_STREAM_LOAD gives StreamLoad,
                // while UNRECOGNIZED logs a warning, leaves parsedLoadMode null and keeps
                // FullLoad.
                LoadMode loadMode = LoadMode.FullLoad;
                LoadMode parsedLoadMode;
                if (cacheType != null) {
                    switch (cacheType) {
                        case CACHE_TYPE_FULL_LOAD:
                            parsedLoadMode = loadMode;
                            break;
                        case CACHE_TYPE_PARTIAL_LOAD:
                            parsedLoadMode = LoadMode.PartialLoad;
                            break;
                        case CACHE_TYPE_STREAM_LOAD:
                            parsedLoadMode = LoadMode.StreamLoad;
                            break;
                        case CACHE_TYPE_INVALID:
                        case UNRECOGNIZED:
                            ErrorLogger.warn(new CacheTypeDescriber(cacheType, 1));
                            parsedLoadMode = null;
                            break;
                        default:
                            ErrorLogger.error(new CacheTypeDescriber(cacheType, 0));
                            parsedLoadMode = null;
                            break;
                    }
                } else {
                    parsedLoadMode = null;
                }

                // Protobuf repeated fields come back as unmodifiable lists, so the phases are
                // copied before sorting. Sorting is skipped for zero or one phase; otherwise the
                // pages follow the order SortComparator(9) defines, not the order on the wire.
                ArrayList<Rendering.Phase> phases = new ArrayList<>(rendering.getPhasesList());
                if (phases.size() > 1) {
                    CollectionsKt.sortWith(phases, new SortComparator(9));
                }

                // Holds the phase whose sequence is -1; if more than one phase has -1, the last
                // one in sorted order wins and the earlier ones are discarded.
                PageConfig defaultPage = null;
                for (Rendering.Phase phase : phases) {
                    PageConfig page;
                    // A null or default phase yields a null page, which the check after this block
                    // skips without logging.
                    if (phase != null && phase != Rendering.Phase.getDefaultInstance()) {
                        int sequence = phase.getSequence();
                        ArrayList<RequestParams> ads = new ArrayList<>();
                        ArrayList<RequestParams> controls = new ArrayList<>();
                        ArrayList<NormalizedName> methods = new ArrayList<>();
                        HashMap<String, Map<RequestKey, Object>> phaseEvents = new HashMap<>();
                        HashMap<String, String> phaseParams = new HashMap<>();
                        ArrayList<String> stateGroups = new ArrayList<>();
                        ScaleParams phaseBackground = parseBackground(phase.getBackground());
                        // State groups are copied into a plain ArrayList, so PageConfig does not
                        // hold the protobuf list.
                        ProtocolStringList stateGroupsList = phase.getStateGroupsList();
                        ArrayList<String> stateGroupsCopy = new ArrayList<>(stateGroupsList);
                        stateGroups.clear();
                        stateGroups.addAll(stateGroupsCopy);
                        Map<String, String> phaseParamsMap = phase.getCustomParamsMap();
                        phaseParams.clear();
                        if (phaseParamsMap != null) {
                            phaseParams.putAll(phaseParamsMap);
                        }
                        // These phase-level features go into every parseViewComponent call below;
                        // only the engaged click detector is looked up in them, while the broken
                        // creative detector comes from each component's own features.
                        List<RenderingFeature> featuresList = phase.getFeaturesList();
                        // Components that parse to null (default instance or unrecognized type)
                        // are left out, so ads and controls may be shorter than the lists in the
                        // message. Ads and controls use the same parser and differ only in which
                        // list they land in.
                        for (Rendering.Phase.ViewComponent component : phase.getAdsList()) {
                            RequestParams params = parseViewComponent(component, featuresList);
                            if (params != null) {
                                ads.add(params);
                            }
                        }
                        for (Rendering.Phase.ViewComponent component : phase.getControlsList()) {
                            RequestParams params = parseViewComponent(component, featuresList);
                            if (params != null) {
                                controls.add(params);
                            }
                        }
                        // Each event is turned into a PhaseEvent, filtered, then grouped into
                        // phaseEvents; null events, default events and events with an unknown name
                        // are dropped along the way.
                        for (Rendering.Phase.Event phaseEvent : phase.getEventsList()) {
                            PhaseEvent parsedEvent = null;
                            if (phaseEvent != null && phaseEvent != Rendering.Phase.Event.getDefaultInstance()) {
                                Rendering.Phase.Event.EventName name = phaseEvent.getName();
                                RequestKey eventType;
                                if (name != null) {
                                    // Each recognized name maps to the RequestKey of the same
                                    // meaning; any other value, such as an invalid or unrecognized
                                    // name, logs EnumMessage with code 17 and leaves eventType
                                    // null, so the event is dropped.
                                    switch (name) {
                                        case EVENT_NAME_ON_IMPRESSION:
                                            eventType = RequestKey.OnImpression;
                                            break;
                                        case EVENT_NAME_ON_BILLABLE_IMPRESSION:
                                            eventType = RequestKey.OnBillableImpression;
                                            break;
                                        case EVENT_NAME_ON_CLICK:
                                            eventType = RequestKey.OnClick;
                                            break;
                                        case EVENT_NAME_ON_PROGRESS:
                                            eventType = RequestKey.OnProgress;
                                            break;
                                        case EVENT_NAME_ON_NAVIGATE:
                                            eventType = RequestKey.OnNavigate;
                                            break;
                                        case EVENT_NAME_ON_MUTE:
                                            eventType = RequestKey.OnMute;
                                            break;
                                        case EVENT_NAME_ON_UNMUTE:
                                            eventType = RequestKey.OnUnMute;
                                            break;
                                        case EVENT_NAME_ON_PAUSE:
                                            eventType = RequestKey.OnPause;
                                            break;
                                        case EVENT_NAME_ON_RESUME:
                                            eventType = RequestKey.OnResume;
                                            break;
                                        case EVENT_NAME_ON_SKIP:
                                            eventType = RequestKey.OnSkip;
                                            break;
                                        case EVENT_NAME_ON_CLOSE:
                                            eventType = RequestKey.OnClose;
                                            break;
                                        case EVENT_NAME_ON_START:
                                            eventType = RequestKey.OnStart;
                                            break;
                                        case EVENT_NAME_ON_FIRST_QUARTILE:
                                            eventType = RequestKey.OnFirstQuartile;
                                            break;
                                        case EVENT_NAME_ON_MIDPOINT:
                                            eventType = RequestKey.OnMidpoint;
                                            break;
                                        case EVENT_NAME_ON_THIRD_QUARTILE:
                                            eventType = RequestKey.OnThirdQuartile;
                                            break;
                                        case EVENT_NAME_ON_COMPLETE:
                                            eventType = RequestKey.OnComplete;
                                            break;
                                        case EVENT_NAME_ON_USE_CUSTOM_CLOSE:
                                            eventType = RequestKey.OnUseCustomClose;
                                            break;
                                        case EVENT_NAME_ON_SCHEDULED:
                                            eventType = RequestKey.OnScheduled;
                                            break;
                                        case EVENT_NAME_ON_EXPAND:
                                            eventType = RequestKey.OnExpand;
                                            break;
                                        case EVENT_NAME_ON_COLLAPSE:
                                            eventType = RequestKey.OnCollapse;
                                            break;
                                        case EVENT_NAME_ON_CLICK_RESOLVED:
                                            eventType = RequestKey.OnClickResolved;
                                            break;
                                        case EVENT_NAME_ON_LAYOUT_CHANGED:
                                            eventType = RequestKey.OnLayoutChanged;
                                            break;
                                        default:
                                            ErrorLogger.error(new EnumMessage(name, 17));
                                            eventType = null;
                                            break;
                                    }
                                } else {
                                    eventType = null;
                                }
                                if (eventType != null) {
                                    String source = phaseEvent.getSource();
                                    String permissionUrl = phaseEvent.getPermissionUrl();
                                    List<Rendering.Phase.Event.TaskBucket> taskBucketsList = phaseEvent.getTaskBucketsList();
                                    // Task buckets are converted by a shared decoder helper; the
                                    // result is stored as is on the PhaseEvent and tested for
                                    // emptiness below.
                                    ArrayList taskBuckets = BidMachineDecoderUtils.getPhases(taskBucketsList);
                                    parsedEvent = new PhaseEvent(eventType, source, permissionUrl, taskBuckets);
                                }
                            }
                            // Example: an event whose permission URL is "   " and whose task
                            // bucket list is empty is discarded, while the same event with one
                            // task bucket is kept even though its URL is blank.
                            if (parsedEvent != null) {
                                String permissionUrl = parsedEvent.permissionUrl;
                                // keep only events that have something to report
                                if (permissionUrl != null && !StringsKt.isBlank(permissionUrl) || !parsedEvent.taskBuckets.isEmpty()) {
                                    String source = parsedEvent.source;
                                    // Events are grouped first by source, then by RequestKey, with
                                    // one EnumMap per source. A second event with the same source
                                    // and type is combined with the stored one through EventMerger
                                    // rather than overwriting it. The stored value is whatever the
                                    // merger returns, with the earlier entry as its first
                                    // argument.
                                    Map<RequestKey, Object> eventsByName = phaseEvents.get(source);
                                    if (eventsByName == null) {
                                        eventsByName = new EnumMap<>(RequestKey.class);
                                        phaseEvents.put(source, eventsByName);
                                    }
                                    RequestKey eventName = parsedEvent.name;
                                    EventMerger merger = EventMerger.INSTANCE;
                                    Object merged = parsedEvent;
                                    Object existing = eventsByName.get(eventName);
                                    // Example: three OnClick events from the same source are
                                    // stored as merger.invoke(merger.invoke(first, second),
                                    // third), while a lone event is stored unmerged as the
                                    // PhaseEvent itself.
                                    if (existing != null) {
                                        merged = merger.invoke(existing, merged);
                                    }
                                    eventsByName.put(eventName, merged);
                                }
                            }
                        }
                        // Every method name is wrapped in order, with no check for duplicates or
                        // empty names.
                        for (Rendering.Phase.MethodComponent method : phase.getMethodsList()) {
                            methods.add(new NormalizedName(method.getName()));
                        }
                        // The page keeps the phase's own sequence, including -1, which the check
                        // below uses to pick the default page.
                        page = new PageConfig(sequence, phaseBackground, ads, controls, methods, phaseEvents, phaseParams, stateGroups);
                    } else {
                        page = null;
                    }
                    if (page != null) {
                        // sequence -1 marks the default page
                        if (phase.getSequence() == -1) {
                            // continue keeps the default page out of pages, so LoaderState
                            // receives it only through defaultPage.
                            defaultPage = page;
                            continue;
                        }
                        pages.add(page);
                    }
                }

                // A null result, from a missing, invalid or unrecognized cache type, keeps the
                // FullLoad default set before the phase loop.
                if (parsedLoadMode == null) {
                    int fallback = DefaultValues.fallback;
                } else {
                    loadMode = parsedLoadMode;
                }
                // Reached only when the viewability conversion succeeded; pages are in sorted
                // order and exclude the default page.
                renderingResult = new LoaderState(loadMode, pages, viewabilityConfig, responseMetadata, defaultPage,
                        hint, backgroundData, config, customParams);
            }
        }

        // Assigned once, at the end, from the local, so the final field is set on every path, null
        // included.
        this.renderingConfig = renderingResult;
    }

    /**
     * Returns null for a null or default background. Otherwise it always returns ScaleParams, even
     * when the fill source or the placeholder failed to parse; those parts are then null and the
     * failure has already been logged.
     */
    public static ScaleParams parseBackground(Rendering.Background background) {
        AdLoadListener placeholder = null;
        if (background != null && background != Rendering.Background.getDefaultInstance()) {
            FillSource source;
            // Color is checked before image, so a background carrying both uses the color. The
            // failure codes are 7 for a bad color, 9 for a bad image and 10 when neither is set.
            if (background.hasColor()) {
                ColorSpec color = parseColor(background.getColor());
                if (color != null) {
                    source = new ImageSource(color);
                } else {
                    ErrorLogger.error(new SwitchableHandler(7));
                    source = null;
                }
            } else if (background.hasImage()) {
                ImageSpec image = parseImage(background.getImage());
                if (image != null) {
                    source = new ContentSource(image);
                } else {
                    ErrorLogger.error(new SwitchableHandler(9));
                    source = null;
                }
            } else {
                ErrorLogger.error(new SwitchableHandler(10));
                source = null;
            }

            // Opacity is read whether or not the source parsed; an unset opacity comes through as
            // 0.
            final float opacity = (float) background.getOpacity();

            final Rendering.Placeholder ph = background.getPlaceholder();
            // Placeholder precedence is name, then color, then image. A bad color logs
            // SwitchableHandler(15), a bad image logs ConfigMessage(29), and an empty placeholder
            // logs SwitchableHandler(0); in each of these cases placeholder stays null.
            if (ph != null && ph != Rendering.Placeholder.getDefaultInstance()) {
                Object phSource;
                if (ph.hasName()) {
                    phSource = new NameSource(ph.getName());
                } else if (ph.hasColor()) {
                    ColorSpec color = parseColor(ph.getColor());
                    if (color == null) {
                        ErrorLogger.error(new SwitchableHandler(15));
                        phSource = null;
                    } else {
                        phSource = new ImageResource(color);
                    }
                } else if (ph.hasImage()) {
                    ImageSpec image = parseImage(ph.getImage());
                    if (image == null) {
                        ErrorLogger.error(new ConfigMessage(29));
                        phSource = null;
                    } else {
                        phSource = new ChannelSource(image);
                    }
                } else {
                    ErrorLogger.error(new SwitchableHandler(0));
                    phSource = null;
                }
                if (phSource != null) {
                    placeholder = new AdLoadListener(phSource);
                }
            }

            return new ScaleParams(opacity, source, placeholder);
        }
        return null;
    }

    /**
     * Returns null for a null or default color and for every failure case; otherwise it returns a
     * ColorSpec whose flag is true for the context variants and false for the plain ones.
     */
    public static ColorSpec parseColor(Rendering.Color color) {
        ColorSpec colorSpec = null;
        if (color != null && color != Rendering.Color.getDefaultInstance()) {
            // pairs the parsed color with whether it is a context color
            Pair result;
            // Fields are checked in the order context color, context gradient, plain color, plain
            // gradient, and the first one present decides. Parse failures log SwitchableHandler
            // codes 1 to 4 in that same order and return at once.
            if (color.hasContextColor()) {
                final Integer colorInt = MathUtils.parseColor(color.getContextColor());
                if (colorInt == null) {
                    ErrorLogger.error(new SwitchableHandler(1));
                    return null;
                }
                result = new Pair(new IntSource(colorInt), Boolean.TRUE);
            } else if (color.hasContextGradient()) {
                final ComponentHolder gradient = parseGradient(color.getContextGradient());
                if (gradient == null) {
                    ErrorLogger.error(new SwitchableHandler(2));
                    return null;
                }
                result = new Pair(new WrappedSource(gradient), Boolean.TRUE);
            } else if (color.hasColor()) {
                final Integer colorInt = MathUtils.parseColor(color.getColor());
                if (colorInt == null) {
                    ErrorLogger.error(new SwitchableHandler(3));
                    return null;
                }
                result = new Pair(new IntSource(colorInt), Boolean.FALSE);
            } else if (color.hasGradient()) {
                final ComponentHolder gradient = parseGradient(color.getGradient());
                if (gradient == null) {
                    ErrorLogger.error(new SwitchableHandler(4));
                    return null;
                }
                result = new Pair(new WrappedSource(gradient), Boolean.FALSE);
            } else {
                // With no field set, a null value is paired up so the check below skips building a
                // ColorSpec, and null is returned after code 5 has been logged.
                ErrorLogger.error(new SwitchableHandler(5));
                result = new Pair(null, Boolean.FALSE);
            }
            ValueSource value = (ValueSource) result.getFirst();
            boolean contextual = (Boolean) result.getSecond();
            if (value != null) {
                colorSpec = new ColorSpec(value, contextual);
            }
        }
        return colorSpec;
    }

    public static ComponentHolder parseGradient(Rendering.Color.Gradient gradient) {
        // Returns null for a null or default gradient, an unknown type (ValueMessage code 3), an
        // unknown direction (ValueMessage code 4), or when no color parses (SwitchableHandler 6).
        // Type is checked before direction, so a gradient with both wrong logs only the type.
        if (gradient != null && gradient != Rendering.Color.Gradient.getDefaultInstance()) {
            String typeName = gradient.getType();
            final GradientType type = (GradientType) MathUtils.findByValue(GradientType.values(), typeName);
            if (type == null) {
                ErrorLogger.error(new ValueMessage(typeName, 3));
                return null;
            }

            String directionName = gradient.getDirection();
            final Direction direction =
                (Direction) MathUtils.findByValue(Direction.values(), directionName);
            if (direction == null) {
                ErrorLogger.error(new ValueMessage(directionName, 4));
                return null;
            }

            ProtocolStringList colorsList = gradient.getColorsList();
            final ArrayList<Integer> colors = new ArrayList<>();
            // Unparseable entries are skipped instead of failing the whole gradient; the size
            // comparison below detects the loss.
            for (String colorValue : colorsList) {
                Integer colorInt = MathUtils.parseColor(colorValue);
                if (colorInt != null) {
                    colors.add(colorInt);
                }
            }
            if (colors.isEmpty()) {
                ErrorLogger.error(new SwitchableHandler(6));
                return null;
            }
            // A partial loss is logged, but the gradient is still built. For example, three
            // entries with one unparseable give a gradient of two colors plus
            // SwitchableHandler(8).
            if (colors.size() != colorsList.size()) {
                ErrorLogger.error(new SwitchableHandler(8));
            }

            return new ComponentHolder(
                type,
                direction,
                colors
            );
        }
        return null;
    }

    /**
     * Returns null when the image is null or default, or when its resource fails to parse;
     * parseResource has already logged that failure, so nothing more is logged here.
     */
    public static ImageSpec parseImage(Rendering.Image image) {
        if (image != null && image != Rendering.Image.getDefaultInstance()) {
            AdLoadListener resource = parseResource(image.getResource());
            if (resource != null) {
                Rendering.Image.ScaleType scale = image.getScale();
                // 0 means the scale type was not recognized
                int scaleMode = 0;
                if (scale != null) {
                    switch (scale) {
                        case SCALE_TYPE_NONE:
                            scaleMode = 1;
                            break;
                        case SCALE_TYPE_TO_FILL:
                            scaleMode = 2;
                            break;
                        case SCALE_TYPE_ASPECT_FILL:
                            scaleMode = 3;
                            break;
                        case SCALE_TYPE_ASPECT_FIT:
                            scaleMode = 4;
                            break;
                        default:
                            ErrorLogger.error(new EnumMessage(scale, 18));
                            break;
                    }
                }
                // Example: SCALE_TYPE_ASPECT_FIT gives 4, while an unrecognized scale logs
                // EnumMessage code 18, keeps 0 and resolves to 1, the same value as
                // SCALE_TYPE_NONE. A null scale also resolves to 1, without logging.
                int resolvedScale = scaleMode != 0 ? scaleMode : 1;
                return new ImageSpec(resolvedScale, resource);
            }
        }
        return null;
    }

    /**
     * Returns null for a null or default resource and for every failure case; otherwise the chosen
     * source is wrapped in an AdLoadListener.
     */
    public static AdLoadListener parseResource(Rendering.Resource resource) {
        if (resource != null && resource != Rendering.Resource.getDefaultInstance()) {
            final Object valueSource;

            // Precedence is base64, then a list of URLs, then a single URL, then an inline
            // payload, and a single URL is wrapped in ListSource like the list form. A payload
            // with neither HTML nor XML logs SwitchableHandler(11); a resource with none of the
            // four logs SwitchableHandler(12).
            if (resource.hasBase64()) {
                valueSource = new StringSource(resource.getBase64());
            } else if (resource.hasUrls()) {
                valueSource = new ListSource(resource.getUrls().getUrlsList());
            } else if (resource.hasUrl()) {
                valueSource = new ListSource(resource.getUrl());
            } else if (resource.hasPayload()) {
                final Rendering.Resource.Payload payload = resource.getPayload();
                if (payload.hasHtml()) {
                    valueSource = new TextSource(payload.getHtml());
                } else if (payload.hasXml()) {
                    Object sharedXml = XmlPayload.SHARED;
                    valueSource = new XmlPayload(15, payload.getXml());
                } else {
                    ErrorLogger.error(new SwitchableHandler(11));
                    valueSource = null;
                }
            } else {
                ErrorLogger.error(new SwitchableHandler(12));
                valueSource = null;
            }

            if (valueSource != null) {
                return new AdLoadListener(valueSource);
            }
        }
        return null;
    }

    /**
     * Turns one view component into RequestParams, or returns null for a null or default component
     * or an unrecognized type. activeFeatures is the phase-level feature list and is consulted
     * only for the engaged click detector; the component's own features drive the broken creative
     * detector.
     */
    public final RequestParams parseViewComponent(
        Rendering.Phase.ViewComponent viewComponent,
        List<RenderingFeature> activeFeatures
    ) {
        if (viewComponent != null && viewComponent != Rendering.Phase.ViewComponent.getDefaultInstance()) {
            Rendering.Phase.ViewComponent.ViewComponentType viewType = viewComponent.getType();
            // 0 means the component type was not recognized
            int type;
            if (viewType != null) {
                // The six known types map to codes 1 to 6. An unknown constant logs EnumMessage
                // code 16, a null type gives 0 without logging, and either case returns null just
                // below.
                switch (viewType) {
                    case VIEW_COMPONENT_TYPE_MRAID:
                        type = 1;
                        break;
                    case VIEW_COMPONENT_TYPE_VIDEO:
                        type = 2;
                        break;
                    case VIEW_COMPONENT_TYPE_IMAGE:
                        type = 3;
                        break;
                    case VIEW_COMPONENT_TYPE_LABEL:
                        type = 4;
                        break;
                    case VIEW_COMPONENT_TYPE_COUNTDOWN:
                        type = 5;
                        break;
                    case VIEW_COMPONENT_TYPE_PROGRESS:
                        type = 6;
                        break;
                    default:
                        ErrorLogger.error(new EnumMessage(viewType, 16));
                        type = 0;
                        break;
                }
            } else {
                type = 0;
            }
            if (type == 0) {
                return null;
            }

            final String contractName = viewComponent.getText();
            // An empty text becomes null rather than an empty string; any non-empty text, even
            // whitespace, is passed through.
            final String spotId = contractName.length() > 0 ? contractName : null;

            // Name and placeholder are passed as read. The resource may be null when parseResource
            // failed or the field was unset, and the component is still built.
            final String requiredName = viewComponent.getName();
            final AdLoadListener resource = parseResource(viewComponent.getResource());

            final String placement = viewComponent.getPlaceholder();
            final Rendering.Phase.ViewComponent.Layout layoutProto = viewComponent.getLayout();
            final RequestConfig layout;
            // Protobuf getters return a default layout rather than null when the field is unset,
            // and that default has no constraints, so it also ends up with all zeros, null anchors
            // and z-index 0.
            if (layoutProto == null) {
                layout = new RequestConfig(0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, null, null,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            } else {
                float widthValue = 0.0F;
                float heightValue = 0.0F;
                float widthMultiplier = 0.0F;
                float heightMultiplier = 0.0F;
                AnchorConstraint leftAnchor = null;
                AnchorConstraint rightAnchor = null;
                AnchorConstraint topAnchor = null;
                AnchorConstraint bottomAnchor = null;
                AnchorConstraint centerXAnchor = null;
                AnchorConstraint centerYAnchor = null;
                float leftOffset = 0.0F;
                float rightOffset = 0.0F;
                float topOffset = 0.0F;
                float bottomOffset = 0.0F;
                float centerXOffset = 0.0F;
                float centerYOffset = 0.0F;
                // Each constraint writes the slot chosen by its source anchor's code, so a later
                // constraint with the same source overwrites an earlier one. Example: two
                // constraints whose source maps to 3, with values 8 then 12, leave leftOffset at
                // 12; leftAnchor comes from the second one if its target anchor code is nonzero,
                // and otherwise keeps the first one's value.
                for (Rendering.Phase.ViewComponent.Layout.Constraint constraint : layoutProto.getConstraintsList()) {
                    Rendering.Phase.ViewComponent.Layout.Constraint.Anchor sourceAnchor = constraint.getSourceAnchor();
                    Rendering.Phase.ViewComponent.Layout.Constraint.Anchor targetAnchor = constraint.getTargetAnchor();
                    String target = constraint.getTarget();
                    float value = (float) constraint.getValue();
                    int anchorCode;
                    // Codes 1 and 2 set a size (value plus multiplier), and codes 3 to 8 set an
                    // edge or center offset, adding an AnchorConstraint only when anchorCode
                    // returns nonzero. A null source gives -1 and, like any other code, logs
                    // AnchorDescriber code 0 and is ignored.
                    switch (sourceAnchor == null ? -1 : RenderingEnumMappings.$EnumSwitchMapping$0[sourceAnchor.ordinal()]) {
                        case 1:
                            widthMultiplier = (float) constraint.getMultiplier();
                            widthValue = value;
                            break;
                        case 2:
                            heightMultiplier = (float) constraint.getMultiplier();
                            heightValue = value;
                            break;
                        case 3:
                            anchorCode = RenderingParserBase.anchorCode(targetAnchor);
                            if (anchorCode != 0) {
                                leftAnchor = new AnchorConstraint(anchorCode, target);
                            }
                            leftOffset = value;
                            break;
                        case 4:
                            anchorCode = RenderingParserBase.anchorCode(targetAnchor);
                            if (anchorCode != 0) {
                                rightAnchor = new AnchorConstraint(anchorCode, target);
                            }
                            rightOffset = value;
                            break;
                        case 5:
                            anchorCode = RenderingParserBase.anchorCode(targetAnchor);
                            if (anchorCode != 0) {
                                topAnchor = new AnchorConstraint(anchorCode, target);
                            }
                            topOffset = value;
                            break;
                        case 6:
                            anchorCode = RenderingParserBase.anchorCode(targetAnchor);
                            if (anchorCode != 0) {
                                bottomAnchor = new AnchorConstraint(anchorCode, target);
                            }
                            bottomOffset = value;
                            break;
                        case 7:
                            anchorCode = RenderingParserBase.anchorCode(targetAnchor);
                            if (anchorCode != 0) {
                                centerXAnchor = new AnchorConstraint(anchorCode, target);
                            }
                            centerXOffset = value;
                            break;
                        case 8:
                            anchorCode = RenderingParserBase.anchorCode(targetAnchor);
                            if (anchorCode != 0) {
                                centerYAnchor = new AnchorConstraint(anchorCode, target);
                            }
                            centerYOffset = value;
                            break;
                        default:
                            ErrorLogger.error(new AnchorDescriber(sourceAnchor, 0));
                            break;
                    }
                }
                // The z-index is read once per layout, after all constraints have been applied.
                int zIndex = layoutProto.getZIndex();
                layout = new RequestConfig(widthValue, heightValue, widthMultiplier, heightMultiplier,
                        leftAnchor, rightAnchor, topAnchor, bottomAnchor, centerXAnchor, centerYAnchor,
                        leftOffset, rightOffset, topOffset, bottomOffset, centerXOffset, centerYOffset, zIndex);
            }

            final Rendering.Phase.ViewComponent.Appearance appearanceProto = viewComponent.getAppearance();
            final ImageCacheManager appearance;
            // A set appearance is copied field by field; an absent or default one uses the
            // two-argument ImageCacheManager constructor instead.
            if (appearanceProto != null && appearanceProto != Rendering.Phase.ViewComponent.Appearance.getDefaultInstance()) {
                ScaleParams background = parseBackground(appearanceProto.getBackground());
                Boolean visible = appearanceProto.getVisible();
                Boolean clickable = appearanceProto.getClickable();
                Float opacity = (float) appearanceProto.getOpacity();
                Float fontSize = (float) appearanceProto.getFontSize();
                // An unknown font style string gives null; strokeColor, fillColor and shadowColor
                // are null when their strings do not parse.
                FontStyle fontStyle = (FontStyle) MathUtils.findByValue(FontStyle.values(), appearanceProto.getFontStyle());
                Boolean outlined = appearanceProto.getOutlined();
                Float strokeWidth = (float) appearanceProto.getStrokeWidth();
                Integer strokeColor = MathUtils.parseColor(appearanceProto.getStrokeColor());
                Integer fillColor = MathUtils.parseColor(appearanceProto.getFillColor());
                Integer shadowColor = MathUtils.parseColor(appearanceProto.getShadowColor());
                String padding = appearanceProto.getPadding();
                List insetLabel;
                // Padding is a comma-separated list read as top, leading, bottom, trailing.
                // Example: " 4, 8 ,4,8" gives Insets(4, 8, 4, 8) after trimming, "4,8,4" has too
                // few parts and gives null, and "4,8,4,8,2" uses the first four parts and ignores
                // the rest.
                if (padding != null) {
                    insetLabel = StringsKt.split(padding, new String[]{","}, false, 0);
                } else {
                    insetLabel = null;
                }
                Insets insets;
                if (insetLabel != null && insetLabel.size() >= 4) {
                    // Any part that is not a number makes Float.parseFloat throw, and the catch
                    // turns the whole padding into null instead of failing the component.
                    try {
                        float topInset = Float.parseFloat(StringsKt.trim((CharSequence) insetLabel.get(0)).toString());
                        float leadingInset = Float.parseFloat(StringsKt.trim((CharSequence) insetLabel.get(1)).toString());
                        float bottomInset = Float.parseFloat(StringsKt.trim((CharSequence) insetLabel.get(2)).toString());
                        float trailingInset = Float.parseFloat(StringsKt.trim((CharSequence) insetLabel.get(3)).toString());
                        insets = new Insets(topInset, leadingInset, bottomInset, trailingInset);
                    } catch (Throwable e) {
                        insets = null;
                    }
                } else {
                    insets = null;
                }
                Float cornerRadius = (float) appearanceProto.getCornerRadius();
                Integer numberOfLines = appearanceProto.getTextNumberOfLines();
                Float lineSpacing = (float) appearanceProto.getTextLineSpacing();
                HorizontalAlign alignment =
                    (HorizontalAlign) MathUtils.findByValue(HorizontalAlign.values(), appearanceProto.getTextAlignment());
                // An unknown alignment string falls back to Center.
                HorizontalAlign resolvedAlignment = alignment == null ? HorizontalAlign.Center : alignment;
                appearance = new ImageCacheManager(background, visible, clickable, opacity, fontSize, fontStyle,
                        outlined, strokeWidth, strokeColor, fillColor, shadowColor, insets, cornerRadius,
                        numberOfLines, lineSpacing, resolvedAlignment);
            } else {
                appearance = new ImageCacheManager(65535, null);
            }

            //region measurers
            Map<String, String> customParams = viewComponent.getCustomParamsMap();

            final List<Rendering.Phase.ViewComponent.Measurer> measurersList = viewComponent.getMeasurersList();
            final ArrayList<MeasurerConfig> measurers;
            // An empty measurer list yields null, not an empty list; each measurer keeps its name
            // and parameter map.
            if (measurersList != null && !measurersList.isEmpty()) {
                measurers = new ArrayList<>(measurersList.size());
                for (Rendering.Phase.ViewComponent.Measurer value : measurersList) {
                    final String name = value.getName();
                    final Map<String, String> params = value.getParametersMap();
                    measurers.add(new MeasurerConfig(name, params));
                }
            } else {
                measurers = null;
            }
            //endregion

            //region Broken Creative Detector
            final Owner2 config2;
            final List<RenderingFeature> componentFeatures = viewComponent.getFeaturesList();
            // Only the component's own features are searched; the first feature whose broken
            // creative detector has a configuration wins, and any later ones are ignored.
            if (!componentFeatures.isEmpty()) {
                RenderingFeature detectorFeature = null;
                for (RenderingFeature feature : componentFeatures) {
                    if (feature.hasBrokenCreativeDetector() && feature.getBrokenCreativeDetector().hasConfiguration()) {
                        detectorFeature = feature;
                        break;
                    }
                }
                RenderingFeature.BrokenCreativeDetector detector;
                RenderingFeature.BrokenCreativeDetector.Configuration detectorConfig;
                if (detectorFeature != null && (detector = detectorFeature.getBrokenCreativeDetector()) != null) {
                    detectorConfig = detector.getConfiguration();
                } else {
                    detectorConfig = null;
                }
                if (detectorConfig != null) {
                    List<RenderingFeature.BrokenCreativeDetector.Algorithm> algorithmsList = detectorConfig.getAlgorithmsList();
                    final ArrayList<Placement2> algorithms = new ArrayList<>();
                    // Algorithms whose names do not match an ImageFeature are dropped. If some
                    // survive but not all, SwitchableHandler(14) is logged and the detector is
                    // still built; if none survive, SwitchableHandler(13) is logged and config2
                    // stays null.
                    for (RenderingFeature.BrokenCreativeDetector.Algorithm algorithm : algorithmsList) {
                        ImageFeature val = (ImageFeature) MathUtils.findByValue(ImageFeature.values(), algorithm.getName());
                        Placement2 algorithmConfig;
                        if (val == null) {
                            algorithmConfig = null;
                        } else {
                            algorithmConfig = new Placement2(val, (float) algorithm.getThreshold(), (float) algorithm.getWeight());
                        }
                        if (algorithmConfig != null) {
                            algorithms.add(algorithmConfig);
                        }
                    }
                    if (!algorithms.isEmpty()) {
                        if (algorithms.size() != algorithmsList.size()) {
                            ErrorLogger.error(new SwitchableHandler(14));
                        }
                        // An unknown stopAfter value falls back to AnyCreative, and the timeout is
                        // cast to long before construction.
                        CreativeValidation stopCondition =
                            (CreativeValidation) MathUtils.findByValue(CreativeValidation.values(), detectorConfig.getStopAfter());
                        config2 = new Owner2(
                            (long) detectorConfig.getTimeout(),
                            detectorConfig.getDownscaleFactor(),
                            detectorConfig.getErrorOnly(),
                            detectorConfig.getAllowDuplicate(),
                            stopCondition == null ? CreativeValidation.AnyCreative : stopCondition,
                            detectorConfig.getWeightThreshold(),
                            algorithms
                        );
                    } else {
                        ErrorLogger.error(new SwitchableHandler(13));
                        config2 = null;
                    }
                } else {
                    config2 = null;
                }
            } else {
                config2 = null;
            }
            //endregion

            //region Engaged Click Detector
            final EventSink config;
            RenderingFeature engagedFeature = null;
            // Unlike the broken creative detector, this searches the phase-level features, so
            // every component of a phase gets an engaged click detector from the same
            // configuration, each with its own EventSink.
            for (RenderingFeature feature : activeFeatures) {
                if (feature.hasEngagedClickDetector() && feature.getEngagedClickDetector().hasConfiguration()) {
                    engagedFeature = feature;
                    break;
                }
            }
            RenderingFeature.EngagedClickDetector engagedClickDetector;
            RenderingFeature.EngagedClickDetector.Configuration detector;
            if (engagedFeature != null && (engagedClickDetector = engagedFeature.getEngagedClickDetector()) != null) {
                detector = engagedClickDetector.getConfiguration();
            } else {
                detector = null;
            }
            if (detector == null) {
                config = null;
            } else {
                // Visual settings apply only when they are present and enabled; otherwise
                // visualConfig is null and the sink is built without them.
                RenderingFeature.EngagedClickDetector.Configuration visualSource =
                    detector.hasVisual() && detector.getVisual().getEnabled() ? detector : null;
                RenderingFeature.EngagedClickDetector.Configuration.VisualConfig configData;
                final InteractionInfo visualConfig;
                if (visualSource != null && (configData = visualSource.getVisual()) != null) {
                    visualConfig = new InteractionInfo(
                        configData.getDownscaleMaxSidePx(),
                        configData.getDiffThreshold(),
                        configData.getBaselineMultiplier()
                    );
                } else {
                    visualConfig = null;
                }
                // A missing creative profile falls back to InteractionState.DEFAULT, and the last
                // EventSink argument is true unless the profile's kind is 1.
                InteractionState profile = creativeProfile;
                if (profile == null) {
                    profile = InteractionState.DEFAULT;
                }
                config = new EventSink(
                    (long) detector.getInteractionWindowMs(),
                    visualConfig,
                    profile,
                    engagedClickTracking,
                    profile.kind != 1
                );
            }
            //endregion

            //region custom scripts
            final List<Rendering.Phase.ViewComponent.ScriptConfig> scriptsList = viewComponent.getScriptsList();
            // Every script is kept. Timing code 1 gives DocumentStart, code 2 gives DocumentEnd,
            // and -1 for a null timing or any other code gives a null injection time.
            final ArrayList<ScriptConfig> scripts = new ArrayList<>(scriptsList.size());
            for (Rendering.Phase.ViewComponent.ScriptConfig script : scriptsList) {
                String scriptId = script.getScriptId();
                int priority = script.getPriority();
                String source = script.getSource();
                boolean forMainFrameOnly = script.getForMainFrameOnly();
                Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming injectTiming = script.getInjectTiming();
                int timing = injectTiming == null
                    ? -1
                    : RenderingEnumMappings.$EnumSwitchMapping$4[injectTiming.ordinal()];
                InjectionTime injectionTime = timing != 1
                    ? timing != 2 ? null : InjectionTime.DocumentEnd
                    : InjectionTime.DocumentStart;
                scripts.add(new ScriptConfig(scriptId, priority, injectionTime, forMainFrameOnly, source));
            }
            //endregion

            final boolean prerender = !viewComponent.hasPrerender() || viewComponent.getPrerender().getValue();
            // prerender is true when the prerender field is absent and is the wrapped value
            // otherwise, so only an explicit false turns it off. scripts may be empty, while
            // measurers, config2 and config may be null.
            return new RequestParams(
                type,
                requiredName,
                resource,
                placement,
                spotId,
                layout,
                appearance,
                customParams,
                measurers,
                config2,
                config,
                scripts,
                prerender
            );
        }
        // Reached only for a null or default component.
        return null;
    }
}
