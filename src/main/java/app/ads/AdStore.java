package app.ads;

/**
 * The SDK core's store of ads, which it hands to each presenter it makes.
 */
public final class AdStore {
}
