package presentation;

/**
 * The store of the SDK core's presenters, which a web view asks for its presenter.
 */
public interface PresenterStore {
}
