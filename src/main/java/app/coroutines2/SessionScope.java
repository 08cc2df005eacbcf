package app.coroutines2;

import app.ads.AdSource;
import app.subtitle.SessionItem;
import cn.CoroutineScope;
import hm.CoroutineContext;
import presentation.PresentationController;

import java.util.List;

/**
 * Context always comes from the wrapped scope; only adSource and coroutineScope are null-checked.
 */
public final class SessionScope implements CoroutineScope {

    public SessionScope(PresentationController presentationController, AdSource adSource, SessionItem sessionItem, List list, CoroutineScope coroutineScope) {
        adSource.getClass();
        coroutineScope.getClass();
        this.owner = presentationController;
        this.source = adSource;
        this.session = sessionItem;
        this.list = list;
        this.scope = coroutineScope;
    }


    @Override // cn.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    public final PresentationController owner;
    public final AdSource source;
    public final SessionItem session;
    public final List list;
    public final CoroutineScope scope;
}
