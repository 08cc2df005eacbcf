// Stand-in for an obfuscated outside type (its identity can't be told from the code): the call whose
// result io/bidmachine/DispatchingFunction0 (kind 6) gives.
package l1;

public interface g_2 {
    Object e();
}
