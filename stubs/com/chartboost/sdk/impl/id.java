// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the accessors that app/dispatch's dispatchers call.
package com.chartboost.sdk.impl;

import org.json.JSONObject;

/**
 * Every method here ignores its arguments, whether it takes an id alone or an id with a
 * JSONObject, and returns kotlin.Unit.INSTANCE, so in this stub a caller gets that same value from
 * each call.
 */
public class id {
    public static Object a(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object k(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object l(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object m(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object n(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object o(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object p(id owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object k(id owner, JSONObject json) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
