/*
 * Immutable key with a boxed Long value, compared by content: the same key and value make two
 * instances equal and give them the same hash code.
 */
package preferences;

public final class Preference {
	public final String key;
	public final Long value;

	public Preference(String key, Long value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {
		// The identity check comes first, so an instance equals itself even when its fields are
		// null.
		if (this != other) {
			if (other instanceof Preference) {
				Preference preference = (Preference)other;
				// A null key or value in this instance throws NullPointerException here and in
				// hashCode.
				if (this.key.equals(preference.key) && this.value.equals(preference.value)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// For example, key "a" (hash 97) with value 5L (hash 5) gives 97 * 31 + 5 = 3012.
		return this.key.hashCode() * 31 + this.value.hashCode();
	}

	@Override
	public final String toString() {
		return "Preference(key=" + this.key + ", value=" + this.value + ")";
	}
}
