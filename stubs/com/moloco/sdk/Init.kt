// Stand-in for the Moloco SDK's init protocol messages (generated code of the ad SDK, not to be
// had here): the init response that the SDK's ad factory is built with.
package com.moloco.sdk

class Init {
    class SDKInitResponse
}
