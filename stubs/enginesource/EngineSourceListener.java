// Stand-in for media3 internals under an invented name (a copy of its media source events, which
// media3 keeps package-private): what hears a media event of a period.
package enginesource;

public interface EngineSourceListener {
    void onMediaEvent(int windowIndex, EnginePeriodId periodId, EngineLoadInfo info);
}
