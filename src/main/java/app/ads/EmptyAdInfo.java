/*
 * A single shared AdIdResult, used when no advertising ID info could be obtained.
 */
package app.ads;

public final class EmptyAdInfo extends AdIdResult {
    public static final EmptyAdInfo EMPTY = new EmptyAdInfo();
}
