/*
 * Wraps a single untyped field whose runtime type each constructor sets and each group of methods
 * assumes. The string-multimap methods treat it as a map from names to mutable string lists, and
 * the no-argument constructor supplies a case-insensitive map for them. drawStroke reads it as a
 * k0.s_2, expire as an AdProcessCallback and showAd as a qf.m_2. A method called on an instance
 * built for another group fails with a ClassCastException, or with a NullPointerException after
 * the int constructor, which stores nothing. validateValue and onListCreated are hooks that the
 * add and replace paths call before they change the map.
 */
package app.ads;

import app.dispatch.MultiArgDispatcher;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.s0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l0.e1_2;
import l0.t0_2;
import l0.x0_2;

import z.b0_2;

public abstract class AdContainer implements gk.c_2, b0_2, pl.p_2 {
    public AdContainer(Object tag) {
        this.container = tag;
    }

    public AdContainer(kotlin.jvm.functions.Function0 valueFactory) {
        // getClass() acts as a null check, so a null factory throws NullPointerException here
        // rather than later when the value is first needed.
        valueFactory.getClass();
        container = new t0_2(valueFactory);
    }

    public AdContainer(kotlin.jvm.functions.Function1 valueFactory) {
        valueFactory.getClass();
        this.container = valueFactory;
    }

    public AdContainer(x0_2 contextMenuInfo, boolean withSnapshot) {
        container = new k0.s_2(contextMenuInfo, withSnapshot);
    }

    /**
     * Leaves container null, so every method that casts and uses it throws until something assigns
     * the field.
     */
    public AdContainer(int bounds) {
    }

    public AdContainer(AdProcessCallback callback) {
        callback.getClass();
        container = callback;
    }

    public AdContainer() {
        container = new io.ktor.util.CaseInsensitiveMap();
    }

    /**
     * Public and mutable, and each method's cast is checked only when that method runs, so a wrong
     * assignment shows up at first use.
     */
    public Object container;

    public e1_2 wrap(Object other) {
        return new e1_2(this, other, true);
    }

    /**
     * Validation runs before the map is touched, so a rejected value leaves any existing list
     * intact. Afterwards the list holds exactly the new value, e.g. ["x", "y"] replaced with "z"
     * becomes ["z"].
     */
    public void replaceValue(String name, String value) {
        value.getClass();
        validateValue(value);
        List<String> values = getOrCreateList(name);
        values.clear();
        values.add(value);
    }

    /**
     * Hook run once per name, just before a new empty list is put into the map; the base version
     * only rejects a null name.
     */
    public void onListCreated(String name) {
        name.getClass();
    }

    public void validateValue(String value) {
        value.getClass();
    }

    /**
     * Returns the stored list itself, or null when the name has no entry; getFirstValue relies on
     * that null.
     */
    @Override
    public List<String> a(String s) {
        s.getClass();
        return ((Map<String, List<String>>) container).get(s);
    }

    @Override
    public void clear() {
        ((Map<String, List<String>>) container).clear();
    }

    @Override
    public boolean contains(String theme) {
        theme.getClass();
        return ((Map<String, List<String>>) container).containsKey(theme);
    }

    @Override
    public boolean e() {
        return true;
    }

    /**
     * Returns a read-only view of the map's entries: later additions to the map still show through
     * it, and the lists inside stay mutable.
     */
    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        Set<Map.Entry<String, List<String>>> entries = ((Map<String, List<String>>) container).entrySet();
        entries.getClass();
        Set<Map.Entry<String, List<String>>> entriesSet2 = Collections.unmodifiableSet(entries);
        entriesSet2.getClass();
        return entriesSet2;
    }

    /**
     * Every value is validated before any is appended, so one rejected value adds none of them;
     * the name's list is fetched or created first.
     */
    @Override
    public void h(String name, Iterable<String> values) {
        name.getClass();
        values.getClass();

        List<String> attrValues = getOrCreateList(name);
        for (String value : values) {
            validateValue(value);
        }
        kotlin.collections.CollectionsKt.addAll((Collection) attrValues, values);
    }

    @Override
    public boolean isEmpty() {
        return (((Map<String, List<String>>) container)).isEmpty();
    }

    /**
     * Appends one value to the end of the name's list, creating the list on first use; duplicate
     * values are kept.
     */
    @Override
    public void k(String name, String value) {
        name.getClass();
        value.getClass();
        validateValue(value);
        getOrCreateList(name).add(value);
    }

    /**
     * Hands every name/values entry of registry to a MultiArgDispatcher built over this container.
     */
    public void registerListener(io.ktor.util.StringValues registry) {
        registry.getClass();
        registry.forEach(new MultiArgDispatcher(this, 13));
    }

    /**
     * Returns the map's key set directly, not the read-only wrapper that entries uses.
     */
    @Override
    public Set<String> names() {
        return (((Map<String, List<String>>) container)).keySet();
    }

    /**
     * Needs the k0.s_2 container from the x0_2 constructor; its flag a chooses clipped drawing,
     * and its field c supplies the alpha.
     */
    public void drawStroke(q1.u_2 scope, float verticalBias, long strokeColor) {
        d1.b_2 drawScope = scope.b;
        k0.s_2 border = (k0.s_2) container;
        boolean shape = border.a;
        float borderWidth;
        // NaN means no width was given, so one is derived from the flag and the draw size;
        // otherwise the given value is converted to pixels.
        if (Float.isNaN(verticalBias)) {
            borderWidth = k0.k_2.a(scope, shape, drawScope.d());
        } else {
            borderWidth = scope.toPx_0680j_4(verticalBias);
        }
        y.d_2 width = (y.d_2) border.c;

        float alpha = ((Number) width.d()).floatValue();
        // A non-positive alpha draws nothing, e.g. an alpha of 0.0 ends the method right after it
        // is read.
        if (alpha > 0.0f) {
            long alphaBrush = b1.q_2.a(strokeColor, alpha);

            // Bounded: clip to the drawing size before drawing
            if (shape) {
                float w = a1.f_2.d(drawScope.d());
                float h = a1.f_2.b(drawScope.d());
                a2.w_2 canvas = drawScope.c;

                // The value read here is passed back to F() once the clipped draw and the k() call
                // are done.
                long rect = canvas.y();
                canvas.t().o();
                ((a2.w_2) (((i7.j) canvas.c).c)).t().c(0.0f, 0.0f, w, h, 1);
                d1.c_2.a(scope, alphaBrush, borderWidth, 0L, 124);
                canvas.t().k();
                canvas.F(rect);
            } else {
                d1.c_2.a(scope, alphaBrush, borderWidth, 0L, 124);
            }
        }
    }

    /**
     * Creates the list lazily and calls onListCreated before the put. The returned list is the
     * stored one, so additions made by callers land in the map.
     */
    public List getOrCreateList(String name) {
        Map<String, List> map = (Map<String, List>) container;
        List values = (List) map.get(name);
        if (values == null) {
            values = new ArrayList();
            onListCreated(name);
            map.put(name, values);
        }
        return values;
    }

    /**
     * Null both when the name is absent and when its list is empty.
     */
    public String getFirstValue(String key) {
        List values = a(key);
        return values != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(values) : null;
    }

    /**
     * The base version has no title and always returns null.
     */
    public String getTitle() {
        return null;
    }

    /**
     * Needs the AdProcessCallback constructor; any other container fails the cast.
     */
    public void expire() {
        ((AdProcessCallback) container).processExpired();
    }

    /**
     * Passes the MraidAdView tag and an s0_2 to qf.t_2.b before delegating to the container, which
     * must be a qf.m_2.
     */
    public void showAd(nf.b_2 GRADIENT) {
        qf.t_2.b("MraidAdView", new s0_2(GRADIENT, 19));
        ((qf.m_2) container).b(GRADIENT);
    }
}
