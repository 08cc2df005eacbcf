// Stand-in for the InMobi SDK's image model (the SDK is not served), which a branch of
// app/coroutines2/ActionClickListener hands on.
package com.inmobi.media.ads.network.inmobiJson.model;

public class Image {
}
