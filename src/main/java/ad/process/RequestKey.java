package ad.process;

/**
 * The ad form's events that start a run of the rendering workflow.
 */
public enum RequestKey {
    OnMute,
    OnUnMute
}
