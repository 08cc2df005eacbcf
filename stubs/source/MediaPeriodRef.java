// Stand-in for media3 internals under an invented name (a copy of its analytics collector, which
// media3 keeps package-private): a media period's id.
package source;

public class MediaPeriodRef {
}
