// Placeholder for the first-commit class app/webkit/compat/CompatAdapter.java, a merged class of
// some 25 roles over obfuscated SDK names that stays out of the build (README). It holds what the
// built files call: the constructor with which SdkCore makes its init task, with its role and
// target (InitResponseHandler reads the target). It goes once its own file is built.
package app.webkit.compat;

public final class CompatAdapter {
    public final int switching_field;
    public Object target;

    public CompatAdapter(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }
}
