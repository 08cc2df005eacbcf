package ads.banner;

/**
 * The colours of the ad player's controls.
 */
public final class PlayerIcons {
    public static final int translucentBlack = 0x99000000;
    public static final int translucentWhite = 0xCCFFFFFF;

    private PlayerIcons() {
    }
}
