package app.subtitle;

/**
 * The logo that an OMID-measured ad shows; ContextScope only checks that there is one.
 */
public final class LogoBitmapSpec {
}
