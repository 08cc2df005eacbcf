// Stand-in for the BidMachine SDK's generated adcom protobuf message (the SDK's core is not here):
// the request context's user, with its targeting data segments, and the device's advertising id
// and audio context.
package com.explorestack.protobuf.adcom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Context {
    private Context() {
    }

    public static final class User {
        /**
         * User keeps its builder rather than a copy, so builder calls made after build() still
         * change the User; a generated protobuf message is immutable and does not see later
         * builder changes.
         */
        private final Builder builder;

        private User(Builder builder) {
            this.builder = builder;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getId() {
            return builder.id;
        }

        public int getYob() {
            return builder.yob;
        }

        public String getGender() {
            return builder.gender;
        }

        public String getKeywords() {
            return builder.keywords;
        }

        public List<Data> getDataList() {
            // This is an unmodifiable view of the builder's live list, so it grows with any later
            // addData call on that builder.
            return Collections.unmodifiableList(builder.data);
        }

        public static final class Builder {
            private String id = "";
            private int yob;
            private String gender = "";
            private String keywords = "";
            private final List<Data> data = new ArrayList<>();

            /**
             * These setters store null as given, whereas generated protobuf setters throw
             * NullPointerException on a null argument.
             */
            public Builder setId(String id) {
                this.id = id;
                return this;
            }

            public Builder setYob(int yob) {
                this.yob = yob;
                return this;
            }

            public Builder setGender(String gender) {
                this.gender = gender;
                return this;
            }

            public Builder setKeywords(String keywords) {
                this.keywords = keywords;
                return this;
            }

            public Builder addData(Data value) {
                data.add(value);
                return this;
            }

            public User build() {
                return new User(this);
            }
        }
    }

    public static final class Data {
        private final String id;
        private final List<Segment> segments;

        private Data(String id, List<Segment> segments) {
            this.id = id;
            this.segments = segments;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getId() {
            return id;
        }

        /**
         * This returns the stored list itself, which callers can modify; generated protobuf
         * getters return an unmodifiable list.
         */
        public List<Segment> getSegmentList() {
            return segments;
        }

        public static final class Builder {
            private String id = "";
            private final List<Segment> segments = new ArrayList<>();

            public Builder setId(String id) {
                this.id = id;
                return this;
            }

            public Builder addSegment(Segment.Builder segment) {
                segments.add(segment.build());
                return this;
            }

            public Data build() {
                return new Data(id, new ArrayList<>(segments));
            }
        }

        public static final class Segment {
            private final String id;
            private final String value;

            private Segment(String id, String value) {
                this.id = id;
                this.value = value;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public String getId() {
                return id;
            }

            public String getValue() {
                return value;
            }

            public static final class Builder {
                private String id = "";
                private String value = "";

                public Builder setId(String id) {
                    this.id = id;
                    return this;
                }

                public Builder setValue(String value) {
                    this.value = value;
                    return this;
                }

                public Segment build() {
                    return new Segment(id, value);
                }
            }
        }
    }

    public static final class Device {
        private Device() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Device.Builder has no build() and Device has no fields, so values set here stay only in
         * the builder, unlike generated protobuf, whose builders build a message.
         */
        public static final class Builder extends com.explorestack.protobuf.f4_2 {
            private String ifa = "";

            public Builder setIfa(String ifa) {
                this.ifa = ifa;
                return this;
            }

            public String getIfa() {
                return ifa;
            }

            private boolean lmt;
            private String mccmnc = "";
            private String carrier = "";

            public Builder setLmt(boolean lmt) {
                this.lmt = lmt;
                return this;
            }

            public Builder setMccmnc(String mccmnc) {
                this.mccmnc = mccmnc;
                return this;
            }

            public Builder setCarrier(String carrier) {
                this.carrier = carrier;
                return this;
            }
        }

        public static final class AudioContext {
            private final float volumelevel;

            private AudioContext(float volumelevel) {
                this.volumelevel = volumelevel;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public float getVolumelevel() {
                return volumelevel;
            }

            public static final class Builder {
                private float volumelevel;

                public Builder setVolumelevel(float volumelevel) {
                    this.volumelevel = volumelevel;
                    return this;
                }

                public AudioContext build() {
                    return new AudioContext(volumelevel);
                }
            }
        }
    }

    public static final class Geo {
        private Geo() {
        }

        /**
         * Geo has no newBuilder(), and this Builder has no build() or getters, so the set values
         * are only stored.
         */
        public static final class Builder {
            private float lat;
            private float lon;
            private int accur;
            private long lastfix;
            private String city = "";
            private String zip = "";

            public Builder setLat(float lat) {
                this.lat = lat;
                return this;
            }

            public Builder setLon(float lon) {
                this.lon = lon;
                return this;
            }

            public Builder setAccur(int accur) {
                this.accur = accur;
                return this;
            }

            public Builder setLastfix(long lastfix) {
                this.lastfix = lastfix;
                return this;
            }

            public Builder setCity(String city) {
                this.city = city;
                return this;
            }

            public Builder setZip(String zip) {
                this.zip = zip;
                return this;
            }
        }
    }
}
