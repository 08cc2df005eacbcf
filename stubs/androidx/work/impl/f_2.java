// Stand-in for an obfuscated internal of WorkManager (not part of the served library's API): the
// processor, told that a work's run ended.
package androidx.work.impl;
public class f_2 {
    public void a(workmodel.WorkId id, boolean needsReschedule) {
    }
}
