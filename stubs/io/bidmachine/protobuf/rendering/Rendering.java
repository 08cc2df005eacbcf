// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// rendering config that an ad's response carries, with the fields that ad/rendering's parser and
// the rendering workflow read. Plain fields, which a run or a test sets; as in a generated
// message, an unset message field reads as its type's shared default instance, an unset string as
// "" and an unset enum as its first constant.
package io.bidmachine.protobuf.rendering;

import com.google.protobuf.BoolValue;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.ProtocolStringList;

import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Rendering {
    /**
     * The shared defaults here and in the nested types are plain mutable objects: writing a field
     * of an instance that getDefaultInstance() returns changes what every unset field of that type
     * reads afterwards, whereas a generated default instance can't be changed.
     */
    private static final Rendering DEFAULT = new Rendering();

    public WatermarkConfiguration watermarkConfiguration;
    public ViewabilityConfiguration viewabilityConfiguration;
    public Orientation orientation = Orientation.ORIENTATION_INVALID;
    public Background background;
    public final Map<String, String> customParams = new HashMap<>();
    public CacheType cacheType = CacheType.CACHE_TYPE_INVALID;
    public final List<Phase> phases = new ArrayList<>();

    public static Rendering getDefaultInstance() {
        return DEFAULT;
    }

    static <T> T or(T value, T unset) {
        return value != null ? value : unset;
    }

    public WatermarkConfiguration getWatermarkConfiguration() {
        return or(watermarkConfiguration, WatermarkConfiguration.getDefaultInstance());
    }

    public ViewabilityConfiguration getViewabilityConfiguration() {
        return or(viewabilityConfiguration, ViewabilityConfiguration.getDefaultInstance());
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public Background getBackground() {
        return or(background, Background.getDefaultInstance());
    }

    public Map<String, String> getCustomParamsMap() {
        // Returns the live map, so a caller's put changes this message; a generated map getter
        // gives a read-only view.
        return customParams;
    }

    public CacheType getCacheType() {
        return cacheType;
    }

    public List<Phase> getPhasesList() {
        // Returns the live list, so callers can add or remove phases, where a generated
        // repeated-field getter returns a list that can't be changed; the other list getters in
        // this file return their live lists the same way.
        return phases;
    }

    public enum CacheType {
        CACHE_TYPE_INVALID,
        CACHE_TYPE_FULL_LOAD,
        CACHE_TYPE_PARTIAL_LOAD,
        CACHE_TYPE_STREAM_LOAD,
        UNRECOGNIZED
    }

    public enum Orientation {
        ORIENTATION_INVALID,
        ORIENTATION_PORTRAIT,
        ORIENTATION_LANDSCAPE,
        ORIENTATION_SYSTEM,
        UNRECOGNIZED
    }

    public static final class Background {
        private static final Background DEFAULT = new Background();

        public Color color;
        public Image image;
        public double opacity;
        public Placeholder placeholder;

        public static Background getDefaultInstance() {
            return DEFAULT;
        }

        public boolean hasColor() {
            return color != null;
        }

        public Color getColor() {
            return or(color, Color.getDefaultInstance());
        }

        public boolean hasImage() {
            return image != null;
        }

        public Image getImage() {
            return or(image, Image.getDefaultInstance());
        }

        public double getOpacity() {
            return opacity;
        }

        public Placeholder getPlaceholder() {
            return or(placeholder, Placeholder.getDefaultInstance());
        }
    }

    public static final class Placeholder {
        private static final Placeholder DEFAULT = new Placeholder();

        public String name;
        public Color color;
        public Image image;

        public static Placeholder getDefaultInstance() {
            return DEFAULT;
        }

        public boolean hasName() {
            return name != null;
        }

        public String getName() {
            return or(name, "");
        }

        public boolean hasColor() {
            return color != null;
        }

        public Color getColor() {
            return or(color, Color.getDefaultInstance());
        }

        public boolean hasImage() {
            return image != null;
        }

        public Image getImage() {
            return or(image, Image.getDefaultInstance());
        }
    }

    public static final class Color {
        private static final Color DEFAULT = new Color();

        public String contextColor;
        public Gradient contextGradient;
        public String color;
        public Gradient gradient;

        public static Color getDefaultInstance() {
            return DEFAULT;
        }

        public boolean hasContextColor() {
            return contextColor != null;
        }

        public String getContextColor() {
            return or(contextColor, "");
        }

        public boolean hasContextGradient() {
            return contextGradient != null;
        }

        public Gradient getContextGradient() {
            return or(contextGradient, Gradient.getDefaultInstance());
        }

        public boolean hasColor() {
            return color != null;
        }

        public String getColor() {
            return or(color, "");
        }

        public boolean hasGradient() {
            return gradient != null;
        }

        public Gradient getGradient() {
            return or(gradient, Gradient.getDefaultInstance());
        }

        public static final class Gradient {
            private static final Gradient DEFAULT = new Gradient();

            public String type = "";
            public String direction = "";
            public final ProtocolStringList colors = new LazyStringArrayList();

            public static Gradient getDefaultInstance() {
                return DEFAULT;
            }

            public String getType() {
                return type;
            }

            public String getDirection() {
                return direction;
            }

            public ProtocolStringList getColorsList() {
                return colors;
            }
        }
    }

    public static final class Image {
        private static final Image DEFAULT = new Image();

        public Resource resource;
        public ScaleType scale = ScaleType.SCALE_TYPE_INVALID;

        public static Image getDefaultInstance() {
            return DEFAULT;
        }

        public Resource getResource() {
            return or(resource, Resource.getDefaultInstance());
        }

        public ScaleType getScale() {
            return scale;
        }

        public enum ScaleType {
            SCALE_TYPE_INVALID,
            SCALE_TYPE_NONE,
            SCALE_TYPE_TO_FILL,
            SCALE_TYPE_ASPECT_FILL,
            SCALE_TYPE_ASPECT_FIT,
            UNRECOGNIZED
        }
    }

    public static final class Resource {
        private static final Resource DEFAULT = new Resource();

        public String base64;
        public Urls urls;
        public String url;
        public Payload payload;

        public static Resource getDefaultInstance() {
            return DEFAULT;
        }

        public boolean hasBase64() {
            return base64 != null;
        }

        public String getBase64() {
            return or(base64, "");
        }

        public boolean hasUrls() {
            return urls != null;
        }

        public Urls getUrls() {
            // An unset Urls reads as a fresh empty object on each call, not as one shared default
            // instance, so anything added to the list it returns is lost on the next read.
            return or(urls, new Urls());
        }

        public boolean hasUrl() {
            return url != null;
        }

        public String getUrl() {
            return or(url, "");
        }

        public boolean hasPayload() {
            return payload != null;
        }

        public Payload getPayload() {
            // As with getUrls, an unset payload reads as a new Payload on each call, with html and
            // xml both null, so hasHtml and hasXml give false and both getters give "".
            return or(payload, new Payload());
        }

        public static final class Urls {
            public final ProtocolStringList urls = new LazyStringArrayList();

            public ProtocolStringList getUrlsList() {
                return urls;
            }
        }

        public static final class Payload {
            public String html;
            public String xml;

            public boolean hasHtml() {
                return html != null;
            }

            public String getHtml() {
                return or(html, "");
            }

            public boolean hasXml() {
                return xml != null;
            }

            public String getXml() {
                return or(xml, "");
            }
        }
    }

    public static final class Phase {
        private static final Phase DEFAULT = new Phase();

        public int sequence;
        public Background background;
        public final ProtocolStringList stateGroups = new LazyStringArrayList();
        public final Map<String, String> customParams = new HashMap<>();
        public final List<RenderingFeature> features = new ArrayList<>();
        public final List<ViewComponent> ads = new ArrayList<>();
        public final List<ViewComponent> controls = new ArrayList<>();
        public final List<Event> events = new ArrayList<>();
        public final List<MethodComponent> methods = new ArrayList<>();

        public static Phase getDefaultInstance() {
            return DEFAULT;
        }

        public int getSequence() {
            return sequence;
        }

        public Background getBackground() {
            return or(background, Background.getDefaultInstance());
        }

        public ProtocolStringList getStateGroupsList() {
            return stateGroups;
        }

        public Map<String, String> getCustomParamsMap() {
            return customParams;
        }

        public List<RenderingFeature> getFeaturesList() {
            return features;
        }

        public List<ViewComponent> getAdsList() {
            return ads;
        }

        public List<ViewComponent> getControlsList() {
            return controls;
        }

        public List<Event> getEventsList() {
            return events;
        }

        public List<MethodComponent> getMethodsList() {
            return methods;
        }

        public static final class MethodComponent {
            public String name = "";

            public String getName() {
                return name;
            }
        }

        public static final class Event {
            private static final Event DEFAULT = new Event();

            public EventName name = EventName.EVENT_NAME_INVALID;
            public String source = "";
            public String permissionUrl = "";
            public final List<TaskBucket> taskBuckets = new ArrayList<>();

            public static Event getDefaultInstance() {
                return DEFAULT;
            }

            public EventName getName() {
                return name;
            }

            public String getSource() {
                return source;
            }

            public String getPermissionUrl() {
                return permissionUrl;
            }

            public List<TaskBucket> getTaskBucketsList() {
                return taskBuckets;
            }

            public enum EventName {
                EVENT_NAME_INVALID,
                EVENT_NAME_ON_IMPRESSION,
                EVENT_NAME_ON_BILLABLE_IMPRESSION,
                EVENT_NAME_ON_CLICK,
                EVENT_NAME_ON_PROGRESS,
                EVENT_NAME_ON_NAVIGATE,
                EVENT_NAME_ON_MUTE,
                EVENT_NAME_ON_UNMUTE,
                EVENT_NAME_ON_PAUSE,
                EVENT_NAME_ON_RESUME,
                EVENT_NAME_ON_SKIP,
                EVENT_NAME_ON_CLOSE,
                EVENT_NAME_ON_START,
                EVENT_NAME_ON_FIRST_QUARTILE,
                EVENT_NAME_ON_MIDPOINT,
                EVENT_NAME_ON_THIRD_QUARTILE,
                EVENT_NAME_ON_COMPLETE,
                EVENT_NAME_ON_USE_CUSTOM_CLOSE,
                EVENT_NAME_ON_SCHEDULED,
                EVENT_NAME_ON_EXPAND,
                EVENT_NAME_ON_COLLAPSE,
                EVENT_NAME_ON_CLICK_RESOLVED,
                EVENT_NAME_ON_LAYOUT_CHANGED,
                UNRECOGNIZED
            }

            public static final class TaskBucket {
                private static final TaskBucket DEFAULT = new TaskBucket();

                public String mode = "";
                public final ProtocolStringList stateGroups = new LazyStringArrayList();
                public final List<Task> beforeTasks = new ArrayList<>();
                public final List<Task> tasks = new ArrayList<>();
                public final List<Task> afterTasks = new ArrayList<>();
                public String animationTiming = "";

                public static TaskBucket getDefaultInstance() {
                    return DEFAULT;
                }

                public String getMode() {
                    return mode;
                }

                public ProtocolStringList getStateGroupsList() {
                    return stateGroups;
                }

                public List<Task> getBeforeTasksList() {
                    return beforeTasks;
                }

                public List<Task> getTasksList() {
                    return tasks;
                }

                public List<Task> getAfterTasksList() {
                    return afterTasks;
                }

                public String getAnimationTiming() {
                    return animationTiming;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                @Override
                public String toString() {
                    // Prints every field in this fixed order, so an empty bucket gives {mode=,
                    // animationTiming=, stateGroups=[], beforeTasks=[], tasks=[], afterTasks=[]},
                    // unlike protobuf's text format, which leaves unset fields out; Task has no
                    // toString here, so each task prints as its class name and hash.
                    return "{mode=" + mode + ", animationTiming=" + animationTiming + ", stateGroups=" + stateGroups
                            + ", beforeTasks=" + beforeTasks + ", tasks=" + tasks + ", afterTasks=" + afterTasks + "}";
                }

                public static final class Builder {
                    private final TaskBucket bucket = new TaskBucket();

                    public Builder setMode(String mode) {
                        bucket.mode = mode;
                        return this;
                    }

                    public Builder setAnimationTiming(String animationTiming) {
                        bucket.animationTiming = animationTiming;
                        return this;
                    }

                    public Builder addAllStateGroups(Iterable<String> values) {
                        values.forEach(bucket.stateGroups::add);
                        return this;
                    }

                    public Builder addAllBeforeTasks(Iterable<Task> values) {
                        values.forEach(bucket.beforeTasks::add);
                        return this;
                    }

                    public Builder addAllTasks(Iterable<Task> values) {
                        values.forEach(bucket.tasks::add);
                        return this;
                    }

                    public Builder addAllAfterTasks(Iterable<Task> values) {
                        values.forEach(bucket.afterTasks::add);
                        return this;
                    }

                    /**
                     * Returns the builder's own bucket rather than a copy, so calls on the builder
                     * after build still change the built bucket and each later build returns that
                     * same object; a generated builder's build gives a separate message.
                     */
                    public TaskBucket build() {
                        return bucket;
                    }
                }
            }

            public static final class Task {
                private static final Task DEFAULT = new Task();

                public TaskName name = TaskName.TASK_NAME_INVALID;
                public String target = "";
                public String value = "";

                public static Task getDefaultInstance() {
                    return DEFAULT;
                }

                public TaskName getName() {
                    return name;
                }

                public String getTarget() {
                    return target;
                }

                public String getValue() {
                    return value;
                }

                public enum TaskName {
                    TASK_NAME_INVALID,
                    TASK_NAME_TRACK,
                    TASK_NAME_OPEN,
                    TASK_NAME_NOTIFY_OPEN,
                    TASK_NAME_SKIP,
                    TASK_NAME_CLOSE,
                    TASK_NAME_MUTE,
                    TASK_NAME_UNMUTE,
                    TASK_NAME_REPEAT,
                    TASK_NAME_SHOW,
                    TASK_NAME_HIDE,
                    TASK_NAME_PROGRESS,
                    TASK_NAME_SCHEDULE,
                    TASK_NAME_START,
                    TASK_NAME_LOCK_VISIBILITY,
                    TASK_NAME_UNLOCK_VISIBILITY,
                    TASK_NAME_SIMULATE_CLICK,
                    TASK_NAME_PRIVACY_SHEET,
                    TASK_NAME_TOGGLE_STATE_GROUPS,
                    TASK_NAME_EXPAND,
                    TASK_NAME_COLLAPSE,
                    TASK_NAME_REQUEST_PERMISSION,
                    TASK_NAME_REPORT_CLICK,
                    TASK_NAME_PLAY,
                    TASK_NAME_PAUSE,
                    TASK_NAME_CHANGE_LAYOUT,
                    TASK_NAME_CHANGE_ACTIVITY,
                    UNRECOGNIZED
                }

                public String animationEffect = "";

                public String getAnimationEffect() {
                    return animationEffect;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                public static final class Builder {
                    private final Task task = new Task();

                    public Builder setName(TaskName name) {
                        task.name = name;
                        return this;
                    }

                    public Builder setTarget(String target) {
                        task.target = target;
                        return this;
                    }

                    public Builder setValue(String value) {
                        task.value = value;
                        return this;
                    }

                    /**
                     * As with TaskBucket.Builder, the built task is the builder's own object, and
                     * a null name, target or value is stored as given, where a generated setter
                     * throws NullPointerException.
                     */
                    public Task build() {
                        return task;
                    }
                }
            }
        }

        public static final class ViewComponent {
            private static final ViewComponent DEFAULT = new ViewComponent();

            public ViewComponentType type = ViewComponentType.VIEW_COMPONENT_TYPE_INVALID;
            public String text = "";
            public String name = "";
            public String placeholder = "";
            public Resource resource;
            public Layout layout;
            public Appearance appearance;
            public final Map<String, String> customParams = new HashMap<>();
            public final List<Measurer> measurers = new ArrayList<>();
            public final List<RenderingFeature> features = new ArrayList<>();
            public final List<ScriptConfig> scripts = new ArrayList<>();
            public BoolValue prerender;

            public static ViewComponent getDefaultInstance() {
                return DEFAULT;
            }

            public ViewComponentType getType() {
                return type;
            }

            public String getText() {
                return text;
            }

            public String getName() {
                return name;
            }

            public String getPlaceholder() {
                return placeholder;
            }

            public Resource getResource() {
                return or(resource, Resource.getDefaultInstance());
            }

            public Layout getLayout() {
                // An unset layout gives a new empty Layout on each call, with no constraints and
                // zIndex 0, not a shared default instance, so constraints added to it are lost.
                return or(layout, new Layout());
            }

            public Appearance getAppearance() {
                return or(appearance, Appearance.getDefaultInstance());
            }

            public Map<String, String> getCustomParamsMap() {
                return customParams;
            }

            public List<Measurer> getMeasurersList() {
                return measurers;
            }

            public List<RenderingFeature> getFeaturesList() {
                return features;
            }

            public List<ScriptConfig> getScriptsList() {
                return scripts;
            }

            public boolean hasPrerender() {
                return prerender != null;
            }

            public BoolValue getPrerender() {
                return or(prerender, BoolValue.getDefaultInstance());
            }

            public enum ViewComponentType {
                VIEW_COMPONENT_TYPE_INVALID,
                VIEW_COMPONENT_TYPE_MRAID,
                VIEW_COMPONENT_TYPE_VIDEO,
                VIEW_COMPONENT_TYPE_IMAGE,
                VIEW_COMPONENT_TYPE_LABEL,
                VIEW_COMPONENT_TYPE_COUNTDOWN,
                VIEW_COMPONENT_TYPE_PROGRESS,
                UNRECOGNIZED
            }

            public static final class Layout {
                public final List<Constraint> constraints = new ArrayList<>();
                public int zIndex;

                public List<Constraint> getConstraintsList() {
                    return constraints;
                }

                public int getZIndex() {
                    return zIndex;
                }

                public static final class Constraint {
                    public Anchor sourceAnchor = Anchor.ANCHOR_UNSPECIFIED;
                    public Anchor targetAnchor = Anchor.ANCHOR_UNSPECIFIED;
                    public String target = "";
                    public double value;
                    public double multiplier;

                    public Anchor getSourceAnchor() {
                        return sourceAnchor;
                    }

                    public Anchor getTargetAnchor() {
                        return targetAnchor;
                    }

                    public String getTarget() {
                        return target;
                    }

                    public double getValue() {
                        return value;
                    }

                    public double getMultiplier() {
                        return multiplier;
                    }

                    public enum Anchor {
                        ANCHOR_UNSPECIFIED,
                        ANCHOR_WIDTH,
                        ANCHOR_HEIGHT,
                        ANCHOR_LEFT,
                        ANCHOR_TOP,
                        ANCHOR_RIGHT,
                        ANCHOR_BOTTOM,
                        ANCHOR_CENTER_X,
                        ANCHOR_CENTER_Y,
                        UNRECOGNIZED
                    }
                }
            }

            public static final class Appearance {
                private static final Appearance DEFAULT = new Appearance();

                public Background background;
                public boolean visible;
                public boolean clickable;
                public double opacity;
                public double fontSize;
                public String fontStyle = "";
                public boolean outlined;
                public double strokeWidth;
                public String strokeColor = "";
                public String fillColor = "";
                public String shadowColor = "";
                public String padding = "";
                public double cornerRadius;
                public int textNumberOfLines;
                public double textLineSpacing;
                public String textAlignment = "";

                public static Appearance getDefaultInstance() {
                    return DEFAULT;
                }

                public Background getBackground() {
                    return or(background, Background.getDefaultInstance());
                }

                public boolean getVisible() {
                    return visible;
                }

                public boolean getClickable() {
                    return clickable;
                }

                public double getOpacity() {
                    return opacity;
                }

                public double getFontSize() {
                    return fontSize;
                }

                public String getFontStyle() {
                    return fontStyle;
                }

                public boolean getOutlined() {
                    return outlined;
                }

                public double getStrokeWidth() {
                    return strokeWidth;
                }

                public String getStrokeColor() {
                    return strokeColor;
                }

                public String getFillColor() {
                    return fillColor;
                }

                public String getShadowColor() {
                    return shadowColor;
                }

                public String getPadding() {
                    return padding;
                }

                public double getCornerRadius() {
                    return cornerRadius;
                }

                public int getTextNumberOfLines() {
                    return textNumberOfLines;
                }

                public double getTextLineSpacing() {
                    return textLineSpacing;
                }

                public String getTextAlignment() {
                    return textAlignment;
                }
            }

            public static final class Measurer {
                public String name = "";
                public final Map<String, String> parameters = new HashMap<>();

                public String getName() {
                    return name;
                }

                public Map<String, String> getParametersMap() {
                    return parameters;
                }
            }

            public static final class ScriptConfig {
                public String scriptId = "";
                public int priority;
                public String source = "";
                public boolean forMainFrameOnly;
                public InjectTiming injectTiming = InjectTiming.INJECT_TIMING_UNSPECIFIED;

                public String getScriptId() {
                    return scriptId;
                }

                public int getPriority() {
                    return priority;
                }

                public String getSource() {
                    return source;
                }

                public boolean getForMainFrameOnly() {
                    return forMainFrameOnly;
                }

                public InjectTiming getInjectTiming() {
                    return injectTiming;
                }

                public enum InjectTiming {
                    INJECT_TIMING_UNSPECIFIED,
                    INJECT_TIMING_AT_DOCUMENT_START,
                    INJECT_TIMING_AT_DOCUMENT_END,
                    UNRECOGNIZED
                }
            }
        }
    }
}
