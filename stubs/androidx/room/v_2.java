// Stand-in for an obfuscated internal of Room (not part of the served API): the transaction
// executor, told to run its next task.
package androidx.room;
public class v_2 {
    public void a() {
    }
}
