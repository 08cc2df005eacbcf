// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// init request's builder, of which the code sets the advertising id and the vendor id.
package io.bidmachine.protobuf;

public final class InitRequest {
    private final String ifa;
    private final String ifv;

    private InitRequest(String ifa, String ifv) {
        this.ifa = ifa;
        this.ifv = ifv;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getIfa() {
        return ifa;
    }

    public String getIfv() {
        return ifv;
    }

    public static final class Builder {
        private String ifa = "";
        private String ifv = "";

        public Builder setIfa(String ifa) {
            this.ifa = ifa;
            return this;
        }

        public Builder setIfv(String ifv) {
            this.ifv = ifv;
            return this;
        }

        public InitRequest build() {
            return new InitRequest(ifa, ifv);
        }
    }
}
