package store;

import java.util.HashSet;
import java.util.Set;

/**
 * The keys registered for an ad; a plan runs only when one of its keys is here (or is "default").
 * Lock on keys to read or change them.
 */
public final class KeyRegistry {
    public final Set<String> keys = new HashSet<>();
}
