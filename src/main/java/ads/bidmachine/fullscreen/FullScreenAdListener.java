/*
 * Combines BidMachine's general and full-screen ad listener callbacks into one type with no
 * members of its own.
 */
package ads.bidmachine.fullscreen;

import io.bidmachine.AdFullScreenListener;
import io.bidmachine.AdListener;

public interface FullScreenAdListener extends AdListener, AdFullScreenListener {
}
