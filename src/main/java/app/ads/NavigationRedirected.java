/*
 * Redirect outcome, tagged NAVIGATION_REDIRECTED, that carries the target URL.
 */
package app.ads;

public final class NavigationRedirected extends AdContainer {
	public final String redirectUrl;

	public NavigationRedirected(String redirectUrl) {
		super("NAVIGATION_REDIRECTED");
		this.redirectUrl = redirectUrl;
	}
}
