package app.mediacache

/**
 * The media cache's record of who holds its files, with the dispatchers and log it works with.
 */
class CacheHolderStore(val dispatchers: CacheDispatchers, val logger: CacheLogger)
