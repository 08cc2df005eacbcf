// Stand-in for a media cache under an invented name (the library is not here): its sessions by key.
package cache;

import java.util.HashMap;

public class SessionCache {
    public final HashMap<String, Session> sessions = new HashMap<>();

    public Session lookup(String key) {
        return sessions.get(key);
    }
}
