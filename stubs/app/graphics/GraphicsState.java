// Stand-in for a graphics state under an invented name whose identity can't be told; only a
// branch of the merged app.webkit.compat.FeatureWrapper makes one, and calls nothing on it.
package app.graphics;

public final class GraphicsState {
}
