// Stand-in for media3 internals under an invented name (a copy of its media source events, which
// media3 keeps package-private): a load's info.
package enginesource;

public class EngineLoadInfo {
}
