// Stand-in for an ad SDK's request parameters under an invented name (the SDK is not here).
package requests;

public class RequestParams {
}
