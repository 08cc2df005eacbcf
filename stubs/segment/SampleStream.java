// Stand-in for ExoPlayer's internal segment under an invented name (the served ExoPlayer doesn't
// expose it): the one segment that app/webkit/compat/CompatAdapter's timeline role hands back.
package segment;

public class SampleStream {
}
