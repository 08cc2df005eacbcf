/*
 * Pairs an init response with a session id string so both travel together as one result.
 */
package io.bidmachine;

import io.bidmachine.protobuf.InitResponse;

public final class InitResult2 {
    public final InitResponse response;
    public final String sessionId;

    public InitResult2(InitResponse initResponse, String str) {
        this.response = initResponse;
        this.sessionId = str;
    }
}
