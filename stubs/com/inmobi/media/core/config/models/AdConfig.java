// Stand-in for the InMobi SDK's ad configuration (no registry here serves it): the web asset
// cache settings that a branch of app/dispatch2/TaskDispatcher names.
package com.inmobi.media.core.config.models;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
