package app.result;

/**
 * A lazily built value, such as the text of a log message (ad.rendering's describers).
 */
public interface DescribableResult {
    Object get_2();
}
