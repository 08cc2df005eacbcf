package ads.banner;

/**
 * A view of an ad form that can play its media again from the start.
 */
public interface LoopControl {
    void repeat();
}
