// Stand-in for media3's codec buffer enqueuer under an invented name (package-private in the served
// library); app/playback/CodecAdapterWrapper picks one for the codec adapter it opens.
package app.codec;

public interface BufferEnqueuer {
}
