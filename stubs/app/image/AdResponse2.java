// Stand-in for an ad SDK's response type under an invented name whose identity can't be told, which
// a branch of StreamDecodeCoroutine tests for an error.
package app.image;

public class AdResponse2 {
}
