/*
 * Callback that receives a ProgressStyle value through its single onEvent method.
 */
package ads.banner;

import ad.process.ProgressStyle;

public interface EventListener {
    void onEvent(ProgressStyle style);
}
