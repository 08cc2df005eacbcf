// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// rendering config's enums that the code names.
package io.bidmachine.protobuf.rendering;

public final class Rendering {
    private Rendering() {
    }

    public enum CacheType {
        CACHE_TYPE_UNSPECIFIED,
        CACHE_TYPE_FULL_LOAD,
        CACHE_TYPE_PARTIAL_LOAD,
        CACHE_TYPE_STREAM_LOAD,
        UNRECOGNIZED
    }

    public enum Orientation {
        ORIENTATION_UNSPECIFIED,
        P,
        L,
        UNRECOGNIZED
    }

    public static final class Phase {
        private Phase() {
        }

        public static final class Event {
            private Event() {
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

            // A task bucket as the rendering permission request carries it; toString lists its fields.
            public static final class TaskBucket {
                public String mode = "";
                public String animationTiming = "";
                public final java.util.List<Object> stateGroups = new java.util.ArrayList<>();
                public final java.util.List<Object> beforeTasks = new java.util.ArrayList<>();
                public final java.util.List<Object> tasks = new java.util.ArrayList<>();
                public final java.util.List<Object> afterTasks = new java.util.ArrayList<>();

                public static Builder newBuilder() {
                    return new Builder();
                }

                @Override
                public String toString() {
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

                    public Builder addAllStateGroups(Iterable<?> values) {
                        values.forEach(bucket.stateGroups::add);
                        return this;
                    }

                    public Builder addAllBeforeTasks(Iterable<?> values) {
                        values.forEach(bucket.beforeTasks::add);
                        return this;
                    }

                    public Builder addAllTasks(Iterable<?> values) {
                        values.forEach(bucket.tasks::add);
                        return this;
                    }

                    public Builder addAllAfterTasks(Iterable<?> values) {
                        values.forEach(bucket.afterTasks::add);
                        return this;
                    }

                    public TaskBucket build() {
                        return bucket;
                    }
                }
            }
        }

        public static final class ViewComponent {
            private ViewComponent() {
            }

            public static final class Layout {
                private Layout() {
                }

                public static final class Constraint {
                    private Constraint() {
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

            public static final class ScriptConfig {
                private ScriptConfig() {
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
