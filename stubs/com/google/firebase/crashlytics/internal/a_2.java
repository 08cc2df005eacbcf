// Placeholder for the first-commit class src/main/java/com/google/firebase/crashlytics/internal/a_2.java, which doesn't compile yet
// (issue 15's list): only the members that the GAM adapter's files call. Delete it once that file
// is in the build.
// Here: app/render/TaskRunnable builds it as an analytics event with its time, data and kind.
package com.google.firebase.crashlytics.internal;
public final class a_2 {
    public final int b;
    public final Object c;

    public a_2(Object owner, Object target, int kind) {
        this.b = kind;
        this.c = target;
    }
}
