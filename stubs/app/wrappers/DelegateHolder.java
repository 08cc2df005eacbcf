// Stand-in for a holder under an invented name whose identity can't be told: the merged
// app.webkit.compat.FeatureWrapper forwards the SDK core's components to its target.
package app.wrappers;

public class DelegateHolder {
    public Object target;
}
