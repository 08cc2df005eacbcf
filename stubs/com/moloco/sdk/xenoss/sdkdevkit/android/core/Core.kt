// Stand-in for the ad renderer kit's HTTP client (the ad SDK and its servers are not to be had
// here): the init API holds one and no request is made.
package com.moloco.sdk.xenoss.sdkdevkit.android.core

class HttpClient
