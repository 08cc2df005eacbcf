package app.mediacache

/**
 * The media cache's eviction settings. At cleanup the policy for the disk's level scores each
 * cached file by its age, its size and its content type; a file that scores below the policy's
 * threshold is removed.
 */
class CacheConfig(val settings: CacheSettings)

class CacheSettings(val policies: List<EvictionPolicy>)

/**
 * Applies while the disk's used level (percent) is in [low, high).
 */
class EvictionPolicy(
    val low: Int,
    val high: Int,
    val ageCurve: AgeCurve,
    val weights: SizeWeights,
    val videoScorer: ContentScorer,
    val defaultScorer: ContentScorer,
    val threshold: Double,
)

/**
 * The score of a file's age: weight for a new file, falling linearly to 0 at maxAgeMs.
 */
class AgeCurve(val maxAgeMs: Long, val weight: Double) {
    fun evaluate(ageMs: Long): Double =
        if (maxAgeMs <= 0L) 0.0 else (1.0 - ageMs.toDouble() / maxAgeMs).coerceIn(0.0, 1.0) * weight
}

/**
 * A file of scale bytes or more scores weight; a smaller one in proportion.
 */
class SizeWeights(val scale: Long, val weight: Double)

/**
 * The score of a content type, or the default for a type it doesn't name.
 */
class ContentScorer(val scores: Map<String, Double>, val default: Double) {
    fun score(contentType: String): Double = scores[contentType] ?: default
}
