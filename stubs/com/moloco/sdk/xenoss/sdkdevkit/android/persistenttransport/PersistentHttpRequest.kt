// Stand-in for the ad renderer kit's persistent HTTP transport (the ad SDK and its servers are not
// to be had here): nothing is sent.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

class PersistentHttpRequest
