// Stand-in for an ad SDK's media cache under an invented name (its identity can't be told from the
// code): the owner of the base64 decode of app/ads/AdCoroutine (kind 8); none of its members is
// called.
package qj;

public final class MediaCacheStore {
}
