/*
 * Success result that keeps the produced value exactly as given.
 */
package app.ads;

public final class Success extends Owner2 {
	public final Object value;

	public Success(Object value) {
		super();
		this.value = value;
	}
}
