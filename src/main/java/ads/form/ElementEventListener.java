package ads.form;

import element.AdElement;

/**
 * Hears each element of an ad form that was shown, failed or expired.
 */
public interface ElementEventListener {
    void onEvent(AdElement element);
}
