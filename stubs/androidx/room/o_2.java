// Stand-in for an obfuscated runnable of AppCompat's cascading menu (package-private in
// AppCompat): the posted step that opens the next submenu; no menu is here, so it opens nothing.
package androidx.room;

public final class o_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object entry;
    public final Object item;
    public final Object token;
    public final boolean flag;

    public o_2(int kind, Object owner, Object entry, Object item, Object token, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
        this.item = item;
        this.token = token;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
