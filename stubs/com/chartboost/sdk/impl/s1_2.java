// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import android.content.Context;
import android.view.SurfaceView;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Every method here ignores all its arguments, including the Context, SurfaceView and
 * CoroutineDispatcher, and returns kotlin.Unit.INSTANCE, so a call in this stub touches no view
 * and starts no work.
 */
public class s1_2 {
    public static Object a(o7_2 component, s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(s1_2 container, o7_2 component) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(o7_2 component, s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(s1_2 container, Context context, SurfaceView view, g1_2 first, oi_2 second, k8_2 third) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(s1_2 container, Context context, SurfaceView view, g1_2 first, oi_2 second, k8_2 third) {
        return kotlin.Unit.INSTANCE;
    }
    public static Object a(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object k(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object l(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object m(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object n(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object o(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object p(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object q(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object r(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object s(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object t(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object u(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object v(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object w(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object x(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object y(s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }
    public static Object a(wj_2 first, yj.b_2 second, CoroutineDispatcher dispatcher, k8_2 third) {
        return kotlin.Unit.INSTANCE;
    }
}
