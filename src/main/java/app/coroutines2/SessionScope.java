/*
 * Implements a CoroutineScope that carries a presentation controller, an ad store, a config holder
 * and a list next to a wrapped scope. It takes its coroutine context from that scope.
 */
package app.coroutines2;

import app.ads.AdStore;
import app.subtitle.ConfigHolder;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import presentation.PresentationController;

import java.util.List;

public final class SessionScope implements CoroutineScope {

    /**
     * Only adSource and coroutineScope are checked for null, by getClass. The other arguments are
     * stored even when null.
     */
    public SessionScope(PresentationController presentationController, AdStore adSource, ConfigHolder sessionItem, List list, CoroutineScope coroutineScope) {
        adSource.getClass();
        coroutineScope.getClass();
        this.owner = presentationController;
        this.source = adSource;
        this.session = sessionItem;
        this.list = list;
        this.scope = coroutineScope;
    }


    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    public final PresentationController owner;
    public final AdStore source;
    public final ConfigHolder session;
    public final List list;
    public final CoroutineScope scope;
}
