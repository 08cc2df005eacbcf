// Stand-in for a type under an invented name whose identity can't be told from the code: the
// source that app/dispatch/XSupplier hands to the SDK's steps.
package flow;

public class StateFlowRef {
}
