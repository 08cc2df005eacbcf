/*
 * Two-argument function whose fixed id selects one of sixteen behaviours for a stored receiver and
 * the two call arguments. Ids 0 to 9 cast everything and forward it to static helpers. The
 * remaining ids run inline: a coroutine context check that folds elements into a count, header and
 * parameter appends for Ktor builders, and two text searches that return a pair of start index and
 * match length, or null. Every branch casts its inputs, so the receiver and arguments must have
 * the types its id expects.
 */
package app.dispatch;

import android.view.ViewGroup;

import com.chartboost.sdk.impl.da;
import com.chartboost.sdk.impl.h7_2;
import com.chartboost.sdk.impl.t4_2;
import com.chartboost.sdk.impl.t5;
import com.chartboost.sdk.impl.w9_2;
import com.chartboost.sdk.impl.y9_2;
import com.inmobi.media.Ub;
import com.inmobi.media.w6_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a_2$b;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2;

import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpHeaders;
import io.ktor.http.URLBuilder;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class MultiArgDispatcher implements Function2 {
    public final int id;
    /**
     * The type this field must have depends on the id. A receiver that does not match its id fails
     * with ClassCastException when invoke runs, not at construction.
     */
    public final Object receiver;

    /**
     * Header names whose values case 12 passes one at a time. HTTP dates such as "Wed, 21 Oct"
     * contain commas, so joining several dates with "," would make them impossible to split again.
     */
    private static final Set<String> DATE_HEADERS = Set.of(HttpHeaders.INSTANCE.getDate(), HttpHeaders.INSTANCE.getExpires(),
            HttpHeaders.INSTANCE.getLastModified(), HttpHeaders.INSTANCE.getIfModifiedSince(), HttpHeaders.INSTANCE.getIfUnmodifiedSince());

    public MultiArgDispatcher(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            // Cases 0 to 9 only cast and forward their inputs. Nothing is checked here, so the
            // validity of the arguments is left to each helper.
            case 0:
                return t4_2.a((da) this.receiver, (t5) first, (h7_2) second);
            case 1:
                return w9_2.a((w9_2) this.receiver, (y9_2) first, (ViewGroup) second);
            case 2:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2) this.receiver,
                        (HttpRetryModifyRequestContext) first, (HttpRequestBuilder) second);
            case 3:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d_2) this.receiver,
                        (HttpRetryModifyRequestContext) first, (HttpRequestBuilder) second);
            case 4:
                return b_2$a.a((en.u_2) this.receiver, (File) first,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2.d_2) second);
            case 5:
                return a_2$b.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h_2) this.receiver,
                        (a1.c_2) first, (a1.c_2) second);
            case 6:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b_2) this.receiver,
                        (a_2.a_3.f_2) first, (a_2.a_3.f_2) second);
            case 7:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2) this.receiver,
                        (a_2.a_3.c_2) first, (a_2.a_3.c_2.a_4) second);
            case 8:
                return Ub.a((Ub) this.receiver, (String) first, (Map) second);
            case 9:
                return w6_2.a((w6_2) this.receiver, (String) first, (Map) second);
            case 10:
                {
                    // Counts context elements; the emitting job must be a child of the collecting job.
                    SafeCollector collector = (SafeCollector) this.receiver;
                    // The first argument is the running count and the second is one element of the
                    // emitting context. The updated count is returned, so calling this once per
                    // element builds up a total.
                    int count = (Integer) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key key = element.getKey();
                    // This is the collector's own element under the same key, or null when the
                    // collector's context has no element for that key.
                    CoroutineContext.Element collectElement = collector.collectContext.get(key);
                    if (key == Job.Key) {
                        Job collectJob = (Job) collectElement;
                        Job emissionJob = (Job) element;
                        // Climbs from the emitting job through parents while it is a ScopeCoroutine. The
                        // climb stops at the collect job, at the first job of another kind, or at
                        // null.
                        while (true) {
                            Job parent = null;
                            if (emissionJob == null) {
                                emissionJob = null;
                                break;
                            }
                            if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                                break;
                            }
                            ScopeCoroutine scope = (ScopeCoroutine) emissionJob;
                            ChildHandle handle = scope.getParentHandle$kotlinx_coroutines_core();
                            if (handle != null) {
                                parent = handle.getParent();
                            }
                            emissionJob = parent;
                        }
                        // After the climb, emissionJob is the collect job, a job that is not a
                        // ScopeCoroutine, or null. Anything other than the collect job throws.
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A matching Job adds to the count only when the collector has a job. When
                        // both chains end at null, nothing is added.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // A non-Job element that differs sets the count to Integer.MIN_VALUE.
                        // Later increments of one per element leave it far below zero, so it stays
                        // apart from any real count.
                        count = Integer.MIN_VALUE;
                    } else {
                        // Each equal element adds one. Example: the collect context holds Job A
                        // and dispatcher D, and the emission context holds ScopeCoroutine S, whose
                        // parent handle points to A, together with D. S climbs to A and adds one,
                        // D matches and adds one, so the count rises from 0 to 2.
                        count++;
                    }
                    return count;
                }
            case 11:
                {
                    URLBuilder builder = (URLBuilder) this.receiver;
                    String name = (String) first;
                    List values = (List) second;
                    // appendAll adds the values under the name next to any values already present,
                    // rather than replacing them.
                    builder.getParameters().appendAll(name, (Iterable) values);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Ktor's step for one header of mergeHeaders, which the library keeps private:
                    // the content's length and type are set later, a date header goes value by
                    // value, any other header as one joined value.
                    Function2 block = (Function2) this.receiver;
                    String name = (String) first;
                    List<String> values = (List<String>) second;
                    // Content-Length and Content-Type never reach the block. The method returns at
                    // once with nothing passed on.
                    if (HttpHeaders.INSTANCE.getContentLength().equals(name) || HttpHeaders.INSTANCE.getContentType().equals(name)) {
                        return Unit.INSTANCE;
                    }
                    if (DATE_HEADERS.contains(name)) {
                        // Each date value is passed as its own call. An empty list means the block
                        // is never called.
                        for (String value : values) {
                            block.invoke(name, value);
                        }
                    } else {
                        // Example: Accept with ["a","b"] gives block("Accept", "a,b"), and Cookie
                        // with ["x=1","y=2"] gives "x=1;y=2". An empty list is joined into an
                        // empty string, which is still passed on.
                        block.invoke(name, String.join(HttpHeaders.INSTANCE.getCookie().equals(name) ? ";" : ",", values));
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    pl.p_2 builder = (pl.p_2) this.receiver;
                    String name = (String) first;
                    List values = (List) second;
                    // The whole list is forwarded in one call, with no per-value handling here.
                    builder.h(name, (Iterable) values);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    char[] chars = (char[]) this.receiver;
                    CharSequence text = (CharSequence) first;
                    int startIndex = (Integer) second;
                    // The search is case-sensitive because the last argument is false. It returns
                    // the position of the first of the chars found at or after startIndex.
                    int index = StringsKt.indexOfAny(text, chars, startIndex, false);
                    Pair result;
                    if (index < 0) {
                        result = null;
                    } else {
                        // The pair holds the index and a length that is always 1, because a single
                        // char matched. Example: chars ',' and ';' in "a;b" from index 0 give (1,
                        // 1). No char found gives null.
                        result = new Pair(index, 1);
                    }
                    return result;
                }
            default:
                {
                    // Finds the first of the strings occurring at or after the start index.
                    List strings = (List) this.receiver;
                    CharSequence text = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Collection collection = (Collection) strings;
                    int size = collection.size();
                    Pair result = null;
                    Pair match;
                    search: {
                        // A single string is searched with a plain indexOf. Its result goes
                        // through the same conversion to index and length at the end.
                        if (size == 1) {
                            Iterable iterable = (Iterable) collection;
                            Object single;
                            // Although the size was read as 1, the element is fetched again and
                            // the count is rechecked. If the collection is empty or larger, the
                            // message goes to ab.b_2.h or kg.e_2.h and the method then returns
                            // null.
                            if (iterable instanceof List) {
                                List list = (List) iterable;
                                int listSize = list.size();
                                if (listSize == 0) {
                                    ab.b_2.h("List is empty.");
                                    return null;
                                }
                                if (listSize != 1) {
                                    kg.e_2.h("List has more than one element.");
                                    return null;
                                }
                                single = list.get(0);
                            } else {
                                Iterator iterator = iterable.iterator();
                                if (!iterator.hasNext()) {
                                    ab.b_2.h("Collection is empty.");
                                    return null;
                                }
                                single = iterator.next();
                                if (iterator.hasNext()) {
                                    kg.e_2.h("Collection has more than one element.");
                                    return null;
                                }
                            }
                            String string = (String) single;
                            int index = StringsKt.indexOf(text, string, startIndex, false);
                            if (index >= 0) {
                                match = new Pair(index, string);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start becomes 0. This clamp applies only in the
                            // multi-string branch.
                            startIndex = startIndex < 0 ? 0 : startIndex;
                            // The range runs to text.length() inclusive, one past the last char.
                            // Only an empty candidate can match there, because regionMatches is
                            // false when the region runs past the end.
                            IntProgression indices = new IntRange(startIndex, text.length());
                            boolean isString = text instanceof String;
                            int step = indices.getStep();
                            // Positions are tried from startIndex up to and including the last
                            // index, moving by the step.
                            int last = indices.getLast();
                            // String text is compared with String.regionMatches. Other
                            // CharSequences go through StringsKt.regionMatchesImpl with the same offsets.
                            if (isString) {
                                // An empty range, where the start is beyond the text length, skips
                                // the loop and gives null. An empty list of strings also ends here
                                // with null, since no candidate is ever tried.
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        // At each position every candidate is tried in list order.
                                        // The earliest position wins, and at the same position the
                                        // earlier string in the list wins. Example: ["ab","cd"] in
                                        // "xcdab" from 0. Position 0 matches neither, position 1
                                        // matches "cd", and the final result is (1, 2).
                                        Iterator iterator = ((Iterable) collection).iterator();
                                        Object found;
                                        String candidate;
                                        do {
                                            if (!iterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = iterator.next();
                                            candidate = (String) found;
                                        } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                                        String matched = (String) found;
                                        if (matched != null) {
                                            match = new Pair(startIndex, matched);
                                            break search;
                                        }
                                        // The loop stops after trying the last position.
                                        // startIndex is reused as the loop cursor, so it no longer
                                        // holds the caller's value.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!StringsKt.regionMatchesImpl(candidate, 0, text, startIndex, candidate.length(), false));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        match = new Pair(startIndex, matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // A hit becomes a pair of the match index and the matched string's length,
                    // which tells the caller both where the match is and how long it is. No hit
                    // returns null.
                    if (match != null) {
                        Object index = match.getFirst();
                        Integer length = ((String) match.getSecond()).length();
                        result = new Pair(index, length);
                    }
                    return result;
                }
        }
    }
}
