// Stand-in for media3's audio sink internals under an invented name (a copy of its asynchronous
// audio track release, which media3 keeps private): the released track's configuration.
package audio;

public class AudioListener {
}
