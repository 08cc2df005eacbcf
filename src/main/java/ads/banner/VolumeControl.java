package ads.banner;

/**
 * A view of an ad form whose sound can be muted; volume is the level to restore, or null.
 */
public interface VolumeControl {
    void mute(Integer volume);

    void unmute(Integer volume);
}
