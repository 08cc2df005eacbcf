// Stand-in for media3's video frame release helper under an invented name (its exoplayer module is
// not in the build): the owner of app/media/ComponentHolder's frame-callback role.
package frames

class FrameTimingHelper
