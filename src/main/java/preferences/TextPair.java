/*
 * Immutable holder of two strings, compared by identity.
 */
package preferences;

public final class TextPair {
	public final String first;
	public final String second;

	public TextPair(String first, String second) {
		this.first = first;
		this.second = second;
	}
}
