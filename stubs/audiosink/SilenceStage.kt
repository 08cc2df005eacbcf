// Stand-in for media3's silence-skipping audio processor under an invented name (its exoplayer
// module is not in the build).
package audiosink

import audio.AudioStage

class SilenceStage : AudioStage
