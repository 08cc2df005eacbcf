// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// device signals that a request carries.
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.adcom.Context;
import com.explorestack.protobuf.f4_2;
import com.google.protobuf.StringValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Device {
    private Device() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends f4_2 {
        // The fields that are set, by name.
        public final Map<String, Object> values = new LinkedHashMap<>();
        public final List<String> inputlanguage = new ArrayList<>();
        public final List<Long> lastbootupHistory = new ArrayList<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder addAllInputlanguage(Iterable<String> languages) {
            // Null elements are added as they are, whereas a protobuf-generated addAll throws
            // NullPointerException on a null element.
            for (String language : languages) {
                inputlanguage.add(language);
            }
            return this;
        }

        public Builder addAllLastbootupHistory(Iterable<Long> history) {
            for (Long time : history) {
                lastbootupHistory.add(time);
            }
            return this;
        }

        public Builder setBatterylevel(float value) {
            return set("batterylevel", value);
        }

        public Builder setDevicename(String value) {
            return set("devicename", value);
        }

        public Builder setScreenbright(float value) {
            return set("screenbright", value);
        }

        public Builder setTime(long value) {
            return set("time", value);
        }

        public Builder setLastbootup(long value) {
            return set("lastbootup", value);
        }

        public Builder setLastbootupV2(long value) {
            return set("lastbootup_v2", value);
        }

        public Builder setHeadsetname(String value) {
            return set("headsetname", value);
        }

        public Builder setDiskspace(long value) {
            return set("diskspace", value);
        }

        public Builder setTotaldisk(long value) {
            return set("totaldisk", value);
        }

        public Builder setTotalmem(long value) {
            return set("totalmem", value);
        }

        public Builder setFreemem(long value) {
            return set("freemem", value);
        }

        public Builder setCpuname(String value) {
            return set("cpuname", value);
        }

        public Builder setCpuvendor(String value) {
            return set("cpuvendor", value);
        }

        public Builder setGpuname(String value) {
            return set("gpuname", value);
        }

        public Builder setGpuvendor(String value) {
            return set("gpuvendor", value);
        }

        public Builder setSimCarrier(StringValue value) {
            // Keeps only the wrapped string, not the StringValue message that a protobuf builder
            // would store for this field.
            return set("sim_carrier", value.getValue());
        }

        public Builder setAudioContext(Context.Device.AudioContext value) {
            return set("audio_context", value);
        }

        public Builder setIfv(String value) {
            return set("ifv", value);
        }
    }
}
