// Stand-in for an ad SDK type under an invented name whose identity can't be told; only a branch of
// the merged events.IndicativeConfig names it.
package images;

public interface ImageCacheManager {
}
