// Stand-in for a media cache's session under an invented name (the library is not here).
package cache;

public class Session {
}
