// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

public class ub_2 {
    public static void a(Ej value, ub_2 owner, String text) {
    }

    public static void a(ub_2 owner) {
    }

    public static void b(ub_2 owner) {
    }

    public static void c(ub_2 owner) {
    }

    public static void a(ub_2 owner, boolean flag, String text) {
    }

    public static void b(ub_2 owner, boolean flag, String text) {
    }

    public static void a(ub_2 owner, String text) {
    }

    public static void b(ub_2 owner, String text) {
    }

    public static void c(ub_2 owner, String text) {
    }

    public static void a(ub_2 owner, String key, String value) {
    }

    public static void b(ub_2 owner, String key, String value) {
    }

    public static void c(ub_2 owner, String key, String value) {
    }

    public static void d(ub_2 owner, String key, String value) {
    }

    public static void e(ub_2 owner, String key, String value) {
    }

    public static void f(ub_2 owner, String key, String value) {
    }

    public static boolean a(boolean flag, Ej value) {
        return false;
    }
}
