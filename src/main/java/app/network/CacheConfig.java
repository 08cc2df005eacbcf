/*
 * Holds cache settings: an enabled flag, a timeout, an entry limit and a map of entries.
 */
package app.network;

import java.util.HashMap;

public final class CacheConfig {
   public final boolean enabled;
   public final int timeout;
   public final int maxEntries;
   public final HashMap entries;

   // When bit 4 of the mask is set, maxEntries falls back to 30000.
   public CacheConfig(int maxEntries, int defaultsMask) {
      // Always enabled, with timeout 30000 and a new empty map; for example, mask 5 (5 & 4 = 4)
      // gives maxEntries 30000, while mask 3 keeps the given value.
      this(true, 30000, (defaultsMask & 4) != 0 ? 30000 : maxEntries, new HashMap());
   }

   public CacheConfig(boolean enabled, int timeout, int maxEntries, HashMap entries) {
      super();
      this.enabled = enabled;
      this.timeout = timeout;
      this.maxEntries = maxEntries;
      // The map passed in is stored as given, not copied, so later changes the caller makes to it
      // show here.
      this.entries = entries;
   }
}
