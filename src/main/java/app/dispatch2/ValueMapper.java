/*
 * Function1 holding only a kind, which selects one of thirty conversions of the argument: static
 * calls on strings, JSON or HTTP client configuration objects, character delimiter tests, and
 * steps that turn regex matches into key and value pairs, strip quotes, swap pairs and format
 * pairs as key=value text. Each invoke casts obj to the type its case expects, so a wrong type
 * fails with ClassCastException.
 */
package app.dispatch2;

import chars.CharTests;

import com.inmobi.media.di_2;
import com.inmobi.media.f3_2;
import com.inmobi.media.hi_2;
import com.inmobi.media.hj_2;
import com.inmobi.media.im_2;
import com.inmobi.media.pi_2;
import com.inmobi.media.qi_2;
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;

import core.Pair;

import http.TypedValue;
import http.UrlBuilder;
import http.UrlCodec;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.android.AndroidEngineConfig;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

import matching.MatchGroups;

import org.json.JSONObject;

import setup.ConfigScope;

import strings.StringConcat;

import text.MatchGroup;
import text.MatchResult;
import text.MatcherMatchResult;
import text.StringMatching;
import text.StringsKt;

public final class ValueMapper implements functions.Function1 {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Object h;
        switch (this.kind) {
            case 0:
                h = di_2.a((String) obj);
                return h;
            case 1:
                // Passes the literal "a_i_dep" as the first argument and the string as the second.
                h = hi_2.a("a_i_dep", (String) obj);
                return h;
            case 2:
                h = hj_2.a((f3_2) obj);
                return h;
            case 3:
                h = im_2.a((f3_2) obj);
                return h;
            case 4:
                h = pi_2.a((qi_2) obj);
                return h;
            case 5:
                ((ConfigScope) obj).getClass();
                return new io.ktor.util.internal.a_2();
            case 6:
                h = TimeoutConfigurations.a((JSONObject) obj);
                return h;
            case 7:
                // Kinds 7 and 9 make the same isDelimiter test, so either number gives the same
                // answer for a given character.
                h = CharTests.isDelimiter((Character) obj);
                return h;
            case 8:
                h = CharTests.isAlternateDelimiter((Character) obj);
                return h;
            case 9:
                h = CharTests.isDelimiter((Character) obj);
                return h;
            case 10: {
                MatchResult match = (MatchResult) obj;
                MatchGroups groups = ((MatcherMatchResult) match).groups;
                // Group 2 becomes the key and group 4 the value; a group that took no part in the
                // match yields an empty string, so a match with neither gives ("", "").
                MatchGroup keyGroup = groups.get(2);
                String key = keyGroup != null ? keyGroup.value : "";
                MatchGroup valueGroup = groups.get(4);
                String value = valueGroup != null ? valueGroup.value : "";
                return new Pair(key, value);
            }
            case 11: {
                Pair pair = (Pair) obj;
                String str = (String) pair.second;
                // Quotes are removed only when the value both starts and ends with a double quote;
                // a value quoted on one side only, or not at all, comes back in the original Pair.
                if (StringMatching.startsWith(str, "\"", false) && StringMatching.endsWith(str, "\"", false)) {
                    pair = new Pair(pair.first, StringsKt.removeQuotes(str));
                }
                return pair;
            }
            case 12:
                // Swaps the two sides, so a (String, TypedValue) pair becomes (TypedValue,
                // String).
                return new Pair((TypedValue) ((Pair) obj).second, (String) ((Pair) obj).first);
            case 13: {
                Pair pair = (Pair) obj;
                // Both key and value go through encodeParameter with true as the second argument;
                // a null value yields the encoded key alone, with no '='.
                String key = UrlCodec.encodeParameter((String) pair.first, true);
                Object value = pair.second;
                if (value != null) {
                    return StringConcat.join('=', key, UrlCodec.encodeParameter(String.valueOf(value), true));
                }
                return key;
            }
            case 14: {
                Pair pair = (Pair) obj;
                String key = (String) pair.first;
                Object value = pair.second;
                if (value != null) {
                    // Same layout as kind 13 but without encoding, so ("q", 5) gives q and 5
                    // joined by '=', and ("q", null) gives just "q".
                    return StringConcat.join('=', key, String.valueOf(value));
                }
                return key;
            }
            case 15:
                // Kinds 15 to 29 each forward the argument, cast to the HTTP client type the call
                // expects, to one static call and return its result.
                h = HttpClient.c((HttpClient) obj);
                return h;
            case 16:
                h = HttpClientConfig.f(obj);
                return h;
            case 17:
                h = HttpClientConfig.a((HttpClientEngineConfig) obj);
                return h;
            case 18:
                h = HttpClientJvmKt.a((HttpClientConfig) obj);
                return h;
            case 19:
                h = HttpClientKt.b((HttpClientConfig) obj);
                return h;
            case 20:
                h = HttpClientEngineFactory.DefaultImpls.a((HttpClientEngineConfig) obj);
                return h;
            case 21:
                // Kind 21 accepts only HTTPS connections, while kind 22 accepts any
                // HttpURLConnection, HTTPS ones included since HttpsURLConnection extends it.
                h = AndroidEngineConfig.a((HttpsURLConnection) obj);
                return h;
            case 22:
                h = AndroidEngineConfig.b((HttpURLConnection) obj);
                return h;
            case 23:
                h = BodyProgressKt.a((ClientPluginBuilder) obj);
                return h;
            case 24:
                h = DefaultRequest.DefaultRequestBuilder.b((UrlBuilder) obj);
                return h;
            case 25:
                h = DoubleReceivePluginKt.b((ClientPluginBuilder) obj);
                return h;
            case 26:
                h = DoubleReceivePluginKt.c((ClientPluginBuilder) obj);
                return h;
            case 27:
                h = HttpCallValidatorKt.a((ClientPluginBuilder) obj);
                return h;
            case 28:
                h = HttpClientPlugin.DefaultImpls.a(obj);
                return h;
            default:
                h = HttpPlainTextKt.a((ClientPluginBuilder) obj);
                return h;
        }
    }
}
