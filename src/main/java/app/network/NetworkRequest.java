/*
 * Turns one page request into an HTTP call and a script callback. invoke parses options, copies
 * its "headers" entries in order into a map, builds a CacheConfig that carries the options'
 * timeout, and passes url, method, body and headers to controller.config.request. The result goes
 * into one JSON object keyed by the request id, and that object is passed as the argument of the
 * function named by callback through controller.registry.evaluateScript. All of this runs inside
 * invoke without suspending, so the continuation given to invoke is not used.
 */
package app.network;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.json.JSONObject;

/**
 * One request of HYPRNativeNetworkController: the options JSON gives the headers and the timeout;
 * the response, or the error, goes to the page's callback as one JSON object, unless the request
 * was aborted meanwhile.
 */
public final class NetworkRequest implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String id;
    public final String url;
    public final String method;
    public final NativeNetworkController controller;
    public final String body;
    public final String options;
    public final String callback;

    public NetworkRequest(String id, String url, String method, NativeNetworkController controller, String body, String options, String callback, Continuation continuation) {
        this.id = id;
        this.url = url;
        this.method = method;
        this.controller = controller;
        this.body = body;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        JSONObject response = new JSONObject();
        try {
            // Options that are not valid JSON, or a header value that can't be read, raise a
            // JSONException; it leaves invoke as an IllegalArgumentException, and no callback is
            // made.
            JSONObject parsed = new JSONObject(this.options);
            Map<String, String> headers = new LinkedHashMap<>();
            JSONObject given = parsed.optJSONObject("headers");
            if (given != null) {
                for (Iterator<String> keys = given.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    headers.put(key, given.getString(key));
                }
            }
            // When options has no "timeout" key, 30000 is used.
            CacheConfig cacheConfig = new CacheConfig(true, parsed.optInt("timeout", 30000), 0, new java.util.HashMap());
            NetworkResult result = this.controller.config.request(this.url, cacheConfig, this.method, this.body, headers);
            // An aborted request (its job cancelled) ends here, without calling the page back.
            CoroutineScopeKt.ensureActive(scope);
            response.put("id", this.id);
            // A PayloadResult fills code, headers and body. Any other result is read as a
            // TextErrorResult, whose code and message fill code and error.
            if (result instanceof PayloadResult) {
                PayloadResult payload = (PayloadResult) result;
                response.put("code", payload.code);
                response.put("headers", new JSONObject(payload.headers));
                response.put("body", payload.payload);
            } else {
                TextErrorResult error = (TextErrorResult) result;
                response.put("code", error.code);
                response.put("error", error.message);
            }
            // For callback "onDone" and a 200 response, the script reads
            // onDone({"id":...,"code":200,"headers":{...},"body":...}); with the JSON printed
            // inline.
            this.controller.registry.evaluateScript(this.callback + "(" + response + ");");
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return Unit.INSTANCE;
    }
}
