package listeners;

/**
 * Takes the values that the SDK core hands to a presenter.
 */
public interface PresenterListener {
    void accept(Object value);
}
