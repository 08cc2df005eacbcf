// Stand-in for an image loader's state under an invented name whose identity can't be told; only
// the drawable listener branch of the merged app.webkit.compat.FeatureWrapper makes one.
package app.image;

public final class LoadingState {
    public final Object painter;

    public LoadingState(Object painter) {
        this.painter = painter;
    }
}
