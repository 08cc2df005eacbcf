// Stand-in for a media cache's session source under an invented name (the library is not here):
// its cache, its config and its lock.
package session;

import cache.SessionCache;
import cache.SessionConfig;

public class SessionFactory {
    public final SessionCache cache;
    public final SessionConfig config;
    public boolean locked;

    public SessionFactory(SessionCache cache, SessionConfig config) {
        this.cache = cache;
        this.config = config;
    }

    public void lock(boolean locked) {
        this.locked = locked;
    }
}
