// Stand-in for an obfuscated outside result kind (its identity can't be told from the code): the two
// answers of io/bidmachine/DispatchingFunction0 (kind 7) before API 31 and without a value.
package l7;

public enum e0_2 {
    b,
    c
}
