package app.network;

/**
 * An HTTP exchange's result: a PayloadResult with the response, or a TextErrorResult.
 */
public abstract class NetworkResult {
}
