// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): a
// feature of a rendering phase or view component, the broken-creative or the engaged-click
// detector with its configuration. Plain fields, read as rendering/Rendering's are.
package io.bidmachine.protobuf.rendering;

import java.util.ArrayList;
import java.util.List;

public final class RenderingFeature {
    public BrokenCreativeDetector brokenCreativeDetector;
    public EngagedClickDetector engagedClickDetector;

    public boolean hasBrokenCreativeDetector() {
        return brokenCreativeDetector != null;
    }

    public BrokenCreativeDetector getBrokenCreativeDetector() {
        return Rendering.or(brokenCreativeDetector, new BrokenCreativeDetector());
    }

    public boolean hasEngagedClickDetector() {
        return engagedClickDetector != null;
    }

    public EngagedClickDetector getEngagedClickDetector() {
        return Rendering.or(engagedClickDetector, new EngagedClickDetector());
    }

    public static final class BrokenCreativeDetector {
        public Configuration configuration;

        public boolean hasConfiguration() {
            return configuration != null;
        }

        public Configuration getConfiguration() {
            return Rendering.or(configuration, new Configuration());
        }

        public static final class Configuration {
            public final List<Algorithm> algorithms = new ArrayList<>();
            public int timeout;
            public float downscaleFactor;
            public boolean errorOnly;
            public boolean allowDuplicate;
            public String stopAfter = "";
            public float weightThreshold;

            /**
             * Hands out the mutable field itself, so callers can add to or clear it, whereas a
             * protobuf-generated list getter returns an unmodifiable list that throws
             * UnsupportedOperationException on change.
             */
            public List<Algorithm> getAlgorithmsList() {
                return algorithms;
            }

            public int getTimeout() {
                return timeout;
            }

            public float getDownscaleFactor() {
                return downscaleFactor;
            }

            public boolean getErrorOnly() {
                return errorOnly;
            }

            public boolean getAllowDuplicate() {
                return allowDuplicate;
            }

            public String getStopAfter() {
                return stopAfter;
            }

            public float getWeightThreshold() {
                return weightThreshold;
            }
        }

        public static final class Algorithm {
            public String name = "";
            public double threshold;
            public double weight;

            public String getName() {
                return name;
            }

            public double getThreshold() {
                return threshold;
            }

            public double getWeight() {
                return weight;
            }
        }
    }

    public static final class EngagedClickDetector {
        public Configuration configuration;

        public boolean hasConfiguration() {
            return configuration != null;
        }

        public Configuration getConfiguration() {
            return Rendering.or(configuration, new Configuration());
        }

        public static final class Configuration {
            public int interactionWindowMs;
            public VisualConfig visual;

            public int getInteractionWindowMs() {
                return interactionWindowMs;
            }

            public boolean hasVisual() {
                return visual != null;
            }

            public VisualConfig getVisual() {
                return Rendering.or(visual, new VisualConfig());
            }

            public static final class VisualConfig {
                public boolean enabled;
                public int downscaleMaxSidePx;
                public float diffThreshold;
                public float baselineMultiplier;

                public boolean getEnabled() {
                    return enabled;
                }

                public int getDownscaleMaxSidePx() {
                    return downscaleMaxSidePx;
                }

                public float getDiffThreshold() {
                    return diffThreshold;
                }

                public float getBaselineMultiplier() {
                    return baselineMultiplier;
                }
            }
        }
    }
}
