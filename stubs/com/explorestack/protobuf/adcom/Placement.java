// Stand-in for the BidMachine SDK's generated adcom protobuf message (the SDK's core is not here):
// a placement with its display and video parts; an unset part is the default instance.
package com.explorestack.protobuf.adcom;

public final class Placement {
    private static final Placement DEFAULT = newBuilder().build();

    private final boolean reward;
    private final DisplayPlacement display;
    private final VideoPlacement video;

    private Placement(Builder builder) {
        reward = builder.reward;
        display = builder.display;
        video = builder.video;
    }

    public static Placement getDefaultInstance() {
        return DEFAULT;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean getReward() {
        return reward;
    }

    public DisplayPlacement getDisplay() {
        return display;
    }

    public VideoPlacement getVideo() {
        return video;
    }

    public static final class Builder {
        private boolean reward;
        private DisplayPlacement display = DisplayPlacement.getDefaultInstance();
        private VideoPlacement video = VideoPlacement.getDefaultInstance();

        public Builder setReward(boolean reward) {
            this.reward = reward;
            return this;
        }

        /**
         * A null display or video is stored here and then returned by getDisplay() or getVideo();
         * generated protobuf setters throw NullPointerException on null instead.
         */
        public Builder setDisplay(DisplayPlacement display) {
            this.display = display;
            return this;
        }

        public Builder setVideo(VideoPlacement video) {
            this.video = video;
            return this;
        }

        public Placement build() {
            return new Placement(this);
        }
    }

    public static final class DisplayPlacement {
        private static final DisplayPlacement DEFAULT = new DisplayPlacement(false);

        private final boolean instl;

        private DisplayPlacement(boolean instl) {
            this.instl = instl;
        }

        public static DisplayPlacement getDefaultInstance() {
            return DEFAULT;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public boolean getInstl() {
            return instl;
        }

        public static final class Builder {
            private boolean instl;

            public Builder setInstl(boolean instl) {
                this.instl = instl;
                return this;
            }

            public DisplayPlacement build() {
                return new DisplayPlacement(instl);
            }
        }
    }

    public static final class VideoPlacement {
        private static final VideoPlacement DEFAULT = new VideoPlacement(false);

        private final boolean skip;

        private VideoPlacement(boolean skip) {
            this.skip = skip;
        }

        public static VideoPlacement getDefaultInstance() {
            return DEFAULT;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public boolean getSkip() {
            return skip;
        }

        public static final class Builder {
            private boolean skip;

            public Builder setSkip(boolean skip) {
                this.skip = skip;
                return this;
            }

            public VideoPlacement build() {
                return new VideoPlacement(skip);
            }
        }
    }
}
