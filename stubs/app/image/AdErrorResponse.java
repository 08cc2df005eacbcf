// Stand-in for an ad SDK's error response under an invented name whose identity can't be told,
// which a branch of StreamDecodeCoroutine tests for.
package app.image;

public class AdErrorResponse extends AdResponse2 {
}
