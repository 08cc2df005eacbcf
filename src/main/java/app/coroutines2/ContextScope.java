/*
 * Implements a CoroutineScope that hands out the context of a wrapped scope while also holding an
 * owner object and, for one constructor, a ConfigHolder. Each constructor sets tag to 1 or 0. Both
 * branches of getCoroutineContext return the wrapped scope's context, so tag only records which
 * constructor ran.
 */
package app.coroutines2;

import app.subtitle.LogoBitmapSpec;
import app.subtitle.ConfigHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import com.iab.omid.library.jungroup.adsession.Partner;
import kotlin.coroutines.CoroutineContext;
import presentation.PresentationController;

public final class ContextScope implements CoroutineScope {

    /**
     * The logo spec and dispatcher are checked for null by getClass, which throws
     * NullPointerException on null, but neither is stored, so coroutineContext stays null here.
     */
    public ContextScope(Partner partner, LogoBitmapSpec logoBitmapSpec, CoroutineScope coroutineScope, CoroutineDispatcher stateFlowRef) {
        this.tag = 1;
        logoBitmapSpec.getClass();
        coroutineScope.getClass();
        stateFlowRef.getClass();
        this.owner = partner;
        this.scope = coroutineScope;
    }

    /**
     * Despite its name, coroutineContext here holds the ConfigHolder and has nothing to do with
     * what getCoroutineContext returns.
     */
    public ContextScope(PresentationController presentationController, ConfigHolder sessionItem, CoroutineScope coroutineScope) {
        this.tag = 0;
        coroutineScope.getClass();
        this.owner = presentationController;
        this.coroutineContext = sessionItem;
        this.scope = coroutineScope;
    }


    @Override
    public final CoroutineContext getCoroutineContext() {
        switch (this.tag) {
            case 0:
                return this.scope.getCoroutineContext();
            default:
                return this.scope.getCoroutineContext();
        }
    }

    public final int tag;
    public final Object owner;
    public final CoroutineScope scope;
    public Object coroutineContext;
}
