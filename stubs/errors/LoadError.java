// Stand-in for an ad SDK's load error under an invented name (the SDK is not here), which
// io/bidmachine/DispatchingFunction0 (kind 19) names in a log text.
package errors;

public class LoadError {
}
