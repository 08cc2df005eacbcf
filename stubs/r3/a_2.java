// Stand-in for DataStore's preferences delegate (library-internal, its name private): the name that
// kind 21 of ad/internal/SignalCollectionTask makes the preferences file's name of.
package r3;

public class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
