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
