package app.render2;

import common.AdError2;
import events.AdEventSource;

/**
 * 광고 오류를 전달하는 callback 인터페이스
 */
public interface AdCallback2 extends AdEventSource {

    /**
     * 광고 오류 처리
     * @param event 광고 오류
     */
    void onAdEvent(AdError2 event);
}
