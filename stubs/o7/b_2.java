// Stand-in for an obfuscated AppLovin SDK internal (its identity can't be told from the code, and no
// registry here serves it): the holder of the listener that kind 16 of
// ad/internal/SignalCollectionTask hands an ad.
package o7;

public class b_2 {
    public Object c;
}
