package app.widget;

/**
 * 애니메이션 진행 상태를 추적하는 데이터 클래스
 */
public final class ProgressState {
    /** 애니메이션 총 지속 시간 (밀리초) */
    public long durationMs;

    /** 현재 지점까지의 경과 시간 (밀리초) */
    public long elapsedMs;

    /** 애니메이션이 실행 중인지 여부 */
    public boolean running;

    /** 시작 시각 (SystemClock.elapsedRealtime 기준) */
    public long startTimeMs;
}
