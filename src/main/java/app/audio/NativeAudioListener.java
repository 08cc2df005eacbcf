package app.audio;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

/**
 * What the page asks of the device's audio through the JS bridge ("HYPRNativeAudioListener"): the
 * music stream's volume from 0 to 1, whether it is muted and its category; setActive starts or
 * stops the volume change reports to the page.
 */
public interface NativeAudioListener {
    @RetainMethodSignature
    String getAudioCategory();

    @RetainMethodSignature
    boolean getIsMuted();

    @RetainMethodSignature
    double getVolume();

    @RetainMethodSignature
    String startAudioSession();

    @RetainMethodSignature
    void setActive(boolean active, long timestamp);
}
