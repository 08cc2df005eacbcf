package ad.process;

/**
 * The events of a rendering phase (the rendering config's event names), each of which starts a run
 * of the rendering workflow with the plans that the phase gives it; the ad form sends OnMute and
 * OnUnMute.
 */
public enum RequestKey {
    OnImpression,
    OnBillableImpression,
    OnClick,
    OnProgress,
    OnNavigate,
    OnMute,
    OnUnMute,
    OnPause,
    OnResume,
    OnSkip,
    OnClose,
    OnStart,
    OnFirstQuartile,
    OnMidpoint,
    OnThirdQuartile,
    OnComplete,
    OnUseCustomClose,
    OnScheduled,
    OnExpand,
    OnCollapse,
    OnClickResolved,
    OnLayoutChanged
}
