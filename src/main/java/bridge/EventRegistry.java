// The DraraTix SDK core's JS engine holder, which its files name EventRegistry in five invented
// packages: one quack context in which the SDK's controllers are registered as globals under the
// names that the SDK's scripts call, and through which native code evaluates those scripts.
package bridge;

import com.koushikdutta.quack.QuackContext;

public final class EventRegistry {
    public QuackContext quackContext = QuackContext.create();

    public void addJavascriptInterface(String name, Object bridgeObject) {
        this.quackContext.getGlobalObject().set(name, bridgeObject);
    }

    public Object evaluateScript(String script) {
        return this.quackContext.evaluate(script);
    }

    public Object callMethod(String method, String objectName, String arguments) {
        return evaluateScript(objectName + "." + method + ".apply(" + objectName + ", " + arguments + ")");
    }
}
