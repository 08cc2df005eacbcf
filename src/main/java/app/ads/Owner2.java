package app.ads;

/**
 * The result of a DraraTix SDK operation: a Success with its value, or a Failure.
 */
public abstract class Owner2 {
}
