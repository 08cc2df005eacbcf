// Stand-in for an obfuscated internal of WorkManager (not part of the served library's API): a
// work's wrapper; r is the future of its result.
package androidx.work.impl;
public class r_2 {
    public final futures.SettableResult r = new futures.SettableResult();
}
