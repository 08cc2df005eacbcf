package app.ads;

/**
 * The advertising id lookup's result: the id with its tracking flag, or EmptyAdInfo.
 */
public abstract class AdIdResult {
}
