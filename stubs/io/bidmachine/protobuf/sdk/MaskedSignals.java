// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// request's masked user and device signals, each an encoded string.
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.f4_2;
import com.google.protobuf.StringValue;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MaskedSignals {
    private final Map<String, StringValue> values;

    private MaskedSignals(Map<String, StringValue> values) {
        this.values = values;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    // The fields that are set, by name.
    public Map<String, StringValue> getValues() {
        return values;
    }

    public static final class Builder extends f4_2 {
        private final Map<String, StringValue> values = new LinkedHashMap<>();

        /**
         * A null value is stored as it is, whereas a protobuf-generated message setter throws
         * NullPointerException on null.
         */
        private Builder set(String name, StringValue value) {
            values.put(name, value);
            return this;
        }

        public Builder setUserId(StringValue value) {
            return set("user_id", value);
        }

        public Builder setExternalUserIds(StringValue value) {
            return set("external_user_ids", value);
        }

        public Builder setYob(StringValue value) {
            return set("yob", value);
        }

        public Builder setGender(StringValue value) {
            return set("gender", value);
        }

        public Builder setKeywords(StringValue value) {
            return set("keywords", value);
        }

        public Builder setUserCity(StringValue value) {
            return set("user_city", value);
        }

        public Builder setUserZip(StringValue value) {
            return set("user_zip", value);
        }

        public Builder setUserLat(StringValue value) {
            return set("user_lat", value);
        }

        public Builder setUserLon(StringValue value) {
            return set("user_lon", value);
        }

        public Builder setInputlanguage(StringValue value) {
            return set("inputlanguage", value);
        }

        public Builder setBatterylevel(StringValue value) {
            return set("batterylevel", value);
        }

        public Builder setDevicename(StringValue value) {
            return set("devicename", value);
        }

        public Builder setScreenbright(StringValue value) {
            return set("screenbright", value);
        }

        public Builder setTime(StringValue value) {
            return set("time", value);
        }

        public Builder setLastbootup(StringValue value) {
            return set("lastbootup", value);
        }

        public Builder setLastbootupV2(StringValue value) {
            return set("lastbootup_v2", value);
        }

        public Builder setLastbootupHistory(StringValue value) {
            return set("lastbootup_history", value);
        }

        public Builder setHeadsetname(StringValue value) {
            return set("headsetname", value);
        }

        public Builder setDiskspace(StringValue value) {
            return set("diskspace", value);
        }

        public Builder setTotaldisk(StringValue value) {
            return set("totaldisk", value);
        }

        public Builder setTotalmem(StringValue value) {
            return set("totalmem", value);
        }

        public Builder setFreemem(StringValue value) {
            return set("freemem", value);
        }

        public Builder setCpuname(StringValue value) {
            return set("cpuname", value);
        }

        public Builder setCpuvendor(StringValue value) {
            return set("cpuvendor", value);
        }

        public Builder setGpuname(StringValue value) {
            return set("gpuname", value);
        }

        public Builder setGpuvendor(StringValue value) {
            return set("gpuvendor", value);
        }

        public Builder setSimCarrier(StringValue value) {
            return set("sim_carrier", value);
        }

        public Builder setVolumeLevel(StringValue value) {
            return set("volume_level", value);
        }

        public Builder setPxratio(StringValue value) {
            return set("pxratio", value);
        }

        public Builder setPpi(StringValue value) {
            return set("ppi", value);
        }

        public Builder setModel(StringValue value) {
            return set("model", value);
        }

        public Builder setHwv(StringValue value) {
            return set("hwv", value);
        }

        public Builder setUa(StringValue value) {
            return set("ua", value);
        }

        public Builder setIfa(StringValue value) {
            return set("ifa", value);
        }

        public Builder setIfv(StringValue value) {
            return set("ifv", value);
        }

        public Builder setLmt(StringValue value) {
            return set("lmt", value);
        }

        public MaskedSignals build() {
            return new MaskedSignals(new LinkedHashMap<>(values));
        }
    }
}
