// Stand-in for an ad SDK's easing under an invented name: kinds 26 to 28 are accelerate,
// accelerate-decelerate and decelerate; the animator takes any other kind as linear.
package motion

class Easing(val kind: Int)
