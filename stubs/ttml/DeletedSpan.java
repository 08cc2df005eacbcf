// Stand-in for a media3 TTML subtitle parser internal under an invented name (media3 keeps it
// package-private; only a subtitle branch of the merged events.IndicativeConfig uses it): the span
// that marks deleted text.
package ttml;

public final class DeletedSpan {
}
