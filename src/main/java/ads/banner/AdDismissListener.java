package ads.banner;

/**
 * Hears that an ad was dismissed.
 */
public interface AdDismissListener {
    void onDismissed();
}
