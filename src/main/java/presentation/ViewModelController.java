/*
 * Drives a named script-side view model through the event registry by building script strings and
 * evaluating them. publishEvent sends an event with its parameters as JSON. setWebViewPresenter
 * and setPresenter register a host object under a generated name and pass that name to the view
 * model. destroy unbinds that name and calls an optional destroy function, and runViewModelScript
 * evaluates any member call on the view model. The three-argument constructor sets up this role,
 * while the context constructor fills the same fields with WorkManager constraint trackers
 * instead.
 */
package presentation;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.dispatch.StringUtils;
import app.webview.WebViewPresenter;

import kotlinx.coroutines.CoroutineScope;

import com.koushikdutta.quack.JavaScriptObject;
import com.koushikdutta.quack.QuackContext;

import bridge.EventRegistry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewModelController implements ViewModelBridge {
    /**
     * Holds a placeholder until a presenter is registered; destroy uses it as the global name to
     * clear.
     */
    public Object presenterId;
    public Object viewModelName;
    /**
     * Name of a global script function that destroy calls with the view model name, or null to
     * skip that call.
     */
    public final Object destroyFunction;
    public final Object webViewController;

    /**
     * Builds WorkManager's battery, battery-not-low and storage trackers and its network tracker, all on the
     * application context.
     */
    public ViewModelController(Context context, TaskExecutor storePictureManagerImpl) {
        context.getClass();
        BatteryChargingTracker tracker0 = new BatteryChargingTracker(Objects.requireNonNull(context.getApplicationContext()), storePictureManagerImpl);
        BatteryNotLowTracker tracker1 = new BatteryNotLowTracker(Objects.requireNonNull(context.getApplicationContext()), storePictureManagerImpl);
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        ConstraintTracker networkStateTracker = NetworkStateTrackerKt.NetworkStateTracker(applicationContext, storePictureManagerImpl);
        StorageNotLowTracker tracker2 = new StorageNotLowTracker(Objects.requireNonNull(context.getApplicationContext()), storePictureManagerImpl);
        this.webViewController = tracker0;
        this.viewModelName = tracker1;
        this.destroyFunction = networkStateTracker;
        this.presenterId = tracker2;
    }

    @Override
    public Object publishEvent(String eventName, Map params) {
        // Entries with null values are left out of the event payload
        Map nonNullValues;
        if (params != null) {
            nonNullValues = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                if (entry.getValue() != null) {
                    nonNullValues.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            nonNullValues = null;
        }
        // With params {a=1, b=null} the payload is [{"a":1}], and with null params it is the
        // literal []; an empty map gives [{}]. For view model vm and event tap, the script is
        // ViewModelController.publishEvent('vm', 'tap', [{"a":1}]);
        String jSONArray = nonNullValues != null ? new JSONArray().put(new JSONObject(nonNullValues)).toString() : "[]";
        jSONArray.getClass();
        StringBuilder builder = new StringBuilder("ViewModelController.publishEvent('");
        StringUtils.appendFour(builder, (String) this.viewModelName, "', '", eventName, "', ");
        String script = builder.append(jSONArray).append(");").toString();
        // Returns whatever evaluateScript produces for this script, unchanged.
        return ((EventRegistry) this.webViewController).evaluateScript(script);
    }

    public void setWebViewPresenter(WebViewPresenter webViewPresenter) {
        webViewPresenter.getClass();
        // The name is DraraTixNative followed by the hash code, e.g. DraraTixNative12345. It is stored
        // and registered before the script refers to it.
        String name = "DraraTixNative" + webViewPresenter.hashCode();
        this.presenterId = name;
        EventRegistry eventRegistry = (EventRegistry) this.webViewController;
        eventRegistry.addJavascriptInterface(name, webViewPresenter);
        eventRegistry.evaluateScript("ViewModelController.getViewModel('" + ((String) this.viewModelName) + "').setWebViewPresenter(" + ((String) this.presenterId) + ");");
    }

    /**
     * Takes the same steps as setWebViewPresenter but registers a coroutine scope and calls
     * setPresenter; a later call replaces presenterId, so destroy clears only the most recent
     * registration.
     */
    public void setPresenter(CoroutineScope coroutineScope) {
        String name = "DraraTixNative" + coroutineScope.hashCode();
        this.presenterId = name;
        EventRegistry eventRegistry = (EventRegistry) this.webViewController;
        eventRegistry.addJavascriptInterface(name, coroutineScope);
        eventRegistry.evaluateScript("ViewModelController.getViewModel('" + ((String) this.viewModelName) + "').setPresenter(" + ((String) this.presenterId) + ");");
    }

    /**
     * Sets the presenter's global name to null when a script context and its global object exist,
     * then calls the destroy function if one was given. Example: destroy function teardown and
     * view model vm evaluate teardown('vm');
     */
    public void destroy() {
        String destroyFunction = (String) this.destroyFunction;
        EventRegistry eventRegistry = (EventRegistry) this.webViewController;
        String presenterName = (String) this.presenterId;
        eventRegistry.getClass();
        QuackContext quackContext = eventRegistry.quackContext;
        if (quackContext != null) {
            JavaScriptObject globalObject = quackContext.getGlobalObject();
            if (globalObject != null) {
                globalObject.set(presenterName, (Object) null);
            }
        }
        if (destroyFunction != null) {
            eventRegistry.evaluateScript(StringUtils.concatToBuilder(destroyFunction, "('").append((String) this.viewModelName).append("');").toString());
        }
    }

    /**
     * presenterId stays a placeholder until setWebViewPresenter or setPresenter assigns a
     * generated name.
     */
    public ViewModelController(EventRegistry eventRegistry, String viewModelName, String destroyFunction) {
        eventRegistry.getClass();
        viewModelName.getClass();
        this.webViewController = eventRegistry;
        this.viewModelName = viewModelName;
        this.destroyFunction = destroyFunction;
        this.presenterId = "";
    }

    /**
     * Calls a member on the view model: for script pause() and view model vm it evaluates
     * ViewModelController.getViewModel('vm').pause();
     */
    public Object runViewModelScript(String script) {
        return ((EventRegistry) this.webViewController).evaluateScript("ViewModelController.getViewModel('" + ((String) this.viewModelName) + "')." + script + ";");
    }
}
