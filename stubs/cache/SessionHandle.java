// Stand-in for a media cache's session handle under an invented name (the library is not here):
// the session that it holds.
package cache;

public class SessionHandle {
    public final Session session;

    public SessionHandle(Session session) {
        this.session = session;
    }
}
