/*
 * Implements a two-argument function whose behaviour is fixed by kind at construction. invoke
 * casts both arguments to the types the chosen branch expects, then either forwards them to a
 * static helper or computes a result inline. Several branches act as fold steps over coroutine
 * context elements: merging an element into a context, counting or finding thread context
 * elements, and installing thread-local values while recording the values they replaced. When kind
 * and argument types do not match, the cast throws ClassCastException. Every kind above 25 takes
 * the final serializer branch.
 */
package app.dispatch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import com.chartboost.sdk.impl.w9_2;
import com.chartboost.sdk.impl.y9_2;
import com.inmobi.media.Ej;
import com.inmobi.media.zd_2;
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoSamplesKt;
import com.moloco.sdk.publisher.NativeAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.unity3d.services.core.network.domain.CleanupDirectory;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryDelayContext;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.serialization.KSerializer;

import org.json.JSONObject;

import y9.a_2;

public final class CombinedFunctionDispatch implements Function2 {

    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int kind;

    public CombinedFunctionDispatch(int arity) {
        this.kind = arity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return w9_2.a((y9_2) obj, (ViewGroup) obj2);
            // Returns the first argument unchanged and ignores the second; unboxing a null first
            // argument throws NullPointerException.
            case 1: {
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                return bool;
            }
            // Cases 2 and 3 behave the same: plus adds the element to the context, replacing any
            // element already stored under the same key.
            case 2:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 3:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 4:
                return MolocoSamplesKt.k((RewardedInterstitialAd) obj, (MolocoAdError.AdCreateError) obj2);
            case 5:
                return MolocoSamplesKt.i((NativeAd) obj, (MolocoAdError.AdCreateError) obj2);
            case 6:
                return MolocoSamplesKt.c((InterstitialAd) obj, (MolocoAdError.AdCreateError) obj2);
            case 7:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2.a((HttpRetryDelayContext) obj,
                        ((Integer) obj2).intValue());
            case 8:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d_2.a((HttpRetryDelayContext) obj,
                        ((Integer) obj2).intValue());
            case 9:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.m_2.a((PackageManager) obj,
                        (Intent) obj2);
            case 10:
                return CleanupDirectory.a((cm.j) obj, (File) obj2);
            case 11:
                return Ej.a((String) obj, (Map) obj2);
            case 12:
                return zd_2.a((Bundle) obj, (String) obj2);
            // Ignores the second argument and adds one to the first, so a counter of 4 comes back
            // as 5; a null first argument fails on unboxing.
            case 13: {
                int intValue = (Integer) obj;
                return Integer.valueOf(intValue + 1);
            }
            case 14:
                return TimeoutConfigurations.a((JSONObject) obj, ((Integer) obj2).intValue());
            // Builds a comma-separated description of the elements: with acc empty and element E
            // the result is "E", and with acc "A" it is "A, E".
            case 15: {
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            }
            case 16: {
                // Joins two contexts so that the interceptor ends up outermost
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // The element alone becomes the result when nothing else remains once its key is
                // removed.
                CoroutineContext result = element;
                // Removing the element's own key first means the new element replaces any earlier
                // one with that key.
                CoroutineContext removed = context.minusKey(element.getKey());
                hm.j empty = hm.j.b;
                // The value held in empty is compared by identity, so only that exact instance
                // counts as nothing left over.
                if (removed != empty) {
                    hm.e_2 interceptorKey = hm.e_2.b;
                    // Looks up whatever is stored under hm.e_2.b as a cn.x_2. If it is present it
                    // is pulled out so it can be placed first in the combined context.
                    cn.x_2 interceptor = (cn.x_2) removed.get(interceptorKey);
                    if (interceptor == null) {
                        result = new hm.c_2(element, removed);
                    } else {
                        CoroutineContext left = removed.minusKey(interceptorKey);
                        // When the interceptor was the only thing left, the result pairs it with
                        // the new element; otherwise the interceptor wraps a node holding the
                        // element and the remainder.
                        if (left == empty) {
                            result = new hm.c_2(interceptor, result);
                        } else {
                            result = new hm.c_2(interceptor, new hm.c_2(element, left));
                        }
                    }
                }
                return result;
            }
            case 17: {
                // Counts thread context elements, or returns the only one
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ThreadContextElement) {
                    Integer count;
                    // A non-Integer accumulator, such as an element found earlier, counts as 1.
                    // Starting from 0, the first thread element replaces the count with itself,
                    // the second turns it into 2 and a third into 3.
                    if (obj instanceof Integer) {
                        count = (Integer) obj;
                    } else {
                        count = null;
                    }
                    int intValue;
                    if (count != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    if (intValue == 0) {
                        obj = element;
                    } else {
                        obj = intValue + 1;
                    }
                }
                return obj;
            }
            case 18: {
                // Keeps the first ThreadContextElement seen: once found is non-null it is returned
                // unchanged, and until then a non-thread element leaves it null.
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (found == null) {
                    if (element instanceof ThreadContextElement) {
                        found = (ThreadContextElement) element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
            case 19: {
                // Sets each thread-local value and records the previous one for restoring
                hn.x_2 state = (hn.x_2) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement threadElement = (ThreadContextElement) element;
                    CoroutineContext context = state.a;
                    // The cast to hn.u_2 gives access to its ThreadLocal c and to b, the value to
                    // install.
                    hn.u_2 localElement = (hn.u_2) threadElement;
                    ThreadLocal threadLocal = localElement.c;
                    Object oldValue = threadLocal.get();
                    threadLocal.set(localElement.b);
                    // The old value and the element are stored in parallel arrays at the same
                    // index d, and d then advances. Both arrays therefore need a slot for every
                    // thread element folded in.
                    Object[] values = state.b;
                    int index = state.d;
                    values[index] = oldValue;
                    ThreadContextElement[] elements = state.c;
                    state.d = index + 1;
                    elements[index] = threadElement;
                }
                return state;
            }
            case 20:
                return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) obj, (HttpRequestBuilder) obj2);
            case 21:
                return BuildersKt.o((hl.r0_2) obj, (hl.r0_2) obj2);
            case 22:
                return BuildersKt.p((hl.r0_2) obj, (hl.r0_2) obj2);
            case 23:
                // Returns the character at the given index; an index outside the sequence throws
                // IndexOutOfBoundsException.
                return Character.valueOf(((CharSequence) obj).charAt((Integer) obj2));
            case 24:
                // Same lookup, made on the string held in field a of an hl.e0_2.
                return Character.valueOf(((hl.e0_2) obj).a.charAt((Integer) obj2));
            case 25: {
                KClass kClass = (KClass) obj;
                List list = (List) obj2;
                // Builds serializers for the type arguments in list through a_2.I, and
                // requireNonNull turns a null result into a NullPointerException. a_2.z is then
                // asked for a serializer for kClass.
                ArrayList serializers = a_2.I(xn.c_2.a, list, true);
                Objects.requireNonNull(serializers);
                return a_2.z(kClass, serializers, new rn.j(list, 0));
            }
            default: {
                KClass kClass = (KClass) obj;
                List list = (List) obj2;
                ArrayList serializers = a_2.I(xn.c_2.a, list, true);
                Objects.requireNonNull(serializers);
                // Differs from case 25 only in passing 1 rather than 0 to rn.j, and in wrapping a
                // non-null result with tm.a_2.G; a null serializer is passed through as null.
                KSerializer serializer = a_2.z(kClass, serializers, new rn.j(list, 1));
                if (serializer != null) {
                    return tm.a_2.G(serializer);
                }
                return null;
            }
        }
    }
}
