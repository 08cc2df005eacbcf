// Stand-in for the quack JS engine's context (not served by Maven Central). The served Rhino engine
// does the work: one global scope, scripts evaluated in it, Java objects set on it as globals.
package com.koushikdutta.quack;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public final class QuackContext implements AutoCloseable {
    final Scriptable scope;

    private QuackContext() {
        this.scope = (Scriptable) call(cx -> cx.initStandardObjects());
    }

    public static QuackContext create() {
        return new QuackContext();
    }

    static Object call(org.mozilla.javascript.ContextAction<Object> action) {
        return ContextFactory.getGlobal().call(cx -> {
            cx.setOptimizationLevel(-1);
            cx.setLanguageVersion(Context.VERSION_ES6);
            return action.run(cx);
        });
    }

    static Object toJava(Object value) {
        if (value instanceof Wrapper) {
            return ((Wrapper) value).unwrap();
        }
        if (value == null || value instanceof Undefined) {
            return null;
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        return value;
    }

    public synchronized Object evaluate(String script) {
        return toJava(call(cx -> cx.evaluateString(scope, script, "script", 1, null)));
    }

    public JavaScriptObject getGlobalObject() {
        return new JavaScriptObject(this, scope);
    }

    @Override
    public void close() {
    }
}
