// Placeholder for the first-commit class src/main/java/app/playback/CodecAdapterWrapper.kt (out of
// the build, see the README): the rendering workflow's steps only hand it on as their handler, so
// it holds nothing here. Delete it once that file is in the build.
package app.playback;

public class CodecAdapterWrapper {
}
