package engagement;

/**
 * The creative's profile as the ad's response gives it ("creativeProfileInfo"): its kind. DEFAULT
 * stands for a creative without one.
 */
public final class InteractionState {
    public static final InteractionState DEFAULT = new InteractionState(0);

    public final int kind;

    public InteractionState(int kind) {
        this.kind = kind;
    }
}
