// Stand-in for an ad SDK's holder of its media file cache under an invented name (the SDK is not
// here): one branch of app/banner/BannerCoroutine caches a media request's files in the cache it
// holds, once made.
package media

class MediaCacheStore(@JvmField val cache: Lazy<Any?>)
