/*
 * Runs a list of execution plans through TaskDispatcher.runAll using the stored dispatcher,
 * request key and extra items. A null argument falls back to the defaults list. It always returns
 * Unit.
 */
package coroutine.tasks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import ad.process.RequestKey;

public final class ResultHandler implements Function1 {
    public final TaskDispatcher dispatcher;
    public final RequestKey config;
    public final List defaults;
    public final List items;

    public ResultHandler(List defaults, List items, TaskDispatcher dispatcher, RequestKey config) {
        // config and defaults must be non-null; getClass() throws NullPointerException at
        // construction otherwise. items and dispatcher are stored without a check.
        config.getClass();
        defaults.getClass();

        this.dispatcher = dispatcher;
        this.config = config;
        this.defaults = defaults;
        this.items = items;
    }

    @Override
    public final Object invoke(Object result) {
        List list = (List) result;
        List plans = list == null ? defaults : list;
        RequestKey config = this.config;

        TaskDispatcher.runAll(plans, items, dispatcher, config);
        return Unit.INSTANCE;
    }
}
