// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// init request's builder, of which the code sets the advertising id.
package io.bidmachine.protobuf;

public final class InitRequest {
    private final String ifa;

    private InitRequest(String ifa) {
        this.ifa = ifa;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getIfa() {
        return ifa;
    }

    public static final class Builder {
        private String ifa = "";

        public Builder setIfa(String ifa) {
            this.ifa = ifa;
            return this;
        }

        public InitRequest build() {
            return new InitRequest(ifa);
        }
    }
}
