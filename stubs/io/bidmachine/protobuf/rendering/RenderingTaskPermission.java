// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// permission request for an event's rendering tasks. Its bytes are its fields as text (UTF-8),
// not the SDK's wire format.
package io.bidmachine.protobuf.rendering;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class RenderingTaskPermission {
    public Request request;

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        return ("{request=" + request + "}").getBytes(StandardCharsets.UTF_8);
    }

    public static final class Builder {
        private final RenderingTaskPermission message = new RenderingTaskPermission();

        public Builder setRequest(Request.Builder request) {
            message.request = request.request;
            return this;
        }

        /**
         * Returns the builder's own message, so later setRequest calls on this builder change it
         * too, whereas a protobuf build() returns a separate message that later builder calls do
         * not touch.
         */
        public RenderingTaskPermission build() {
            return message;
        }
    }

    public static final class Request {
        public Rendering.Phase.Event.EventName eventName = Rendering.Phase.Event.EventName.EVENT_NAME_INVALID;
        public String eventSource = "";
        public String eventValue = "";
        public final List<Rendering.Phase.Event.TaskBucket> taskBuckets = new ArrayList<>();

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            return "{eventName=" + eventName + ", eventSource=" + eventSource + ", eventValue=" + eventValue
                    + ", taskBuckets=" + taskBuckets + "}";
        }

        public static final class Builder {
            private final Request request = new Request();

            public Builder setEventName(Rendering.Phase.Event.EventName eventName) {
                request.eventName = eventName;
                return this;
            }

            /**
             * A null source is stored as it is, whereas a protobuf-generated string setter throws
             * NullPointerException on null.
             */
            public Builder setEventSource(String eventSource) {
                request.eventSource = eventSource;
                return this;
            }

            public Builder setEventValue(String eventValue) {
                request.eventValue = eventValue;
                return this;
            }

            public Builder addAllTaskBuckets(Iterable<Rendering.Phase.Event.TaskBucket> buckets) {
                buckets.forEach(request.taskBuckets::add);
                return this;
            }
        }
    }
}
