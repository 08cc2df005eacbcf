/*
 * Stores the event registry and coroutine scope it is given, plus an insertion-ordered presenter
 * map created empty at construction.
 */
package presentation;

import bridge.EventRegistry;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class PresenterRegistry implements PresenterStore {
    public final CoroutineScope coroutineScope;
    public final LinkedHashMap presenters;
    public final EventRegistry webViewController;

    public PresenterRegistry(EventRegistry eventRegistry, CoroutineScope scheduler) {
        this.webViewController = eventRegistry;
        this.coroutineScope = scheduler;
        new LinkedHashMap();
        this.presenters = new LinkedHashMap();
    }
}
