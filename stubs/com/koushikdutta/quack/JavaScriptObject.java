// Stand-in for the quack JS engine's object handle (not served by Maven Central), over Rhino.
package com.koushikdutta.quack;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * This stub offers only keyed get and set, run through Rhino; quack's own JavaScriptObject can
 * also be invoked as a function through its call method.
 */
public final class JavaScriptObject {
    private final QuackContext quackContext;
    private final Scriptable object;

    JavaScriptObject(QuackContext quackContext, Scriptable object) {
        this.quackContext = quackContext;
        this.object = object;
    }

    public void set(String key, Object value) {
        synchronized (quackContext) {
            QuackContext.call(cx -> {
                if (value == null) {
                    ScriptableObject.deleteProperty(object, key);
                } else {
                    ScriptableObject.putProperty(object, key, Context.javaToJS(value, quackContext.scope));
                }
                return null;
            });
        }
    }

    public Object get(String key) {
        synchronized (quackContext) {
            return QuackContext.toJava(QuackContext.call(cx -> ScriptableObject.getProperty(object, key)));
        }
    }
}
