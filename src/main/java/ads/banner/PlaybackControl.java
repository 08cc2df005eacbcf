package ads.banner;

/**
 * A view of an ad form that plays media.
 */
public interface PlaybackControl {
    void pause();

    void play();
}
