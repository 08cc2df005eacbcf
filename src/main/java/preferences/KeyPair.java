/*
 * Immutable pair of a key string and a value string. Equality is by identity, since equals is not
 * overridden.
 */
package preferences;

public final class KeyPair {
	public final String key;
	public final String value;

	public KeyPair(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
