// Placeholder for the first-commit class app/subtitle/SubtitleParserFactory.kt, a merged class of
// some 12 interfaces that stays out of the build (README): the constructor by mode that the SDK
// core's ControllerComponentsImpl calls. It goes once its own file is built.
package app.subtitle;

public final class SubtitleParserFactory {
    public final int mode;

    public SubtitleParserFactory(int mode) {
        this.mode = mode;
    }
}
