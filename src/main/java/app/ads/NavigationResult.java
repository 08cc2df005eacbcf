/*
 * Three shared navigation outcomes (allowed, blocked, and open outside the application). Each one
 * is an AdContainer whose container field holds its tag string, so references can be compared by
 * identity.
 */
package app.ads;

public final class NavigationResult extends AdContainer {
	public static final NavigationResult ALLOWED;
	public static final NavigationResult BLOCKED;
	public static final NavigationResult OPEN_OUTSIDE;


	public NavigationResult(Object tag2) {
		super(tag2);
	}

	static {
    	ALLOWED = new NavigationResult("NAVIGATION_ALLOWED");
    	BLOCKED = new NavigationResult("NAVIGATION_BLOCKED");
    	OPEN_OUTSIDE = new NavigationResult("OPEN_OUTSIDE_APPLICATION");
    }
}
