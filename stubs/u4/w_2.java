// Stand-in for a scorer under an obfuscated name whose identity can't be told from the code (no
// class of the project matches it): what app/dispatch/ScoreComparatorDispatch sorts by.
package u4;

public interface w_2 {
    int getScore(Object item);
}
