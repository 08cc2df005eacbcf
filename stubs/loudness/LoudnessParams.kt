// Stand-in for media3's loudness codec parameters under an invented name (its exoplayer module is
// not in the build): the default that app/media/ComponentHolder's loudness role keeps.
package loudness

class LoudnessParams {
  companion object {
    @JvmField
    val DEFAULT = LoudnessParams()
  }
}
