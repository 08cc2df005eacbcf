// Stand-in for a media cache's config under an invented name (the library is not here): its key.
package cache;

public class SessionConfig {
    public final String key;

    public SessionConfig(String key) {
        this.key = key;
    }
}
