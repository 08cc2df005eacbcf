// Stand-in for the BidMachine SDK's session manager (the SDK's core is not here): a session id,
// renewed when a session starts after the app was away longer than the reset time, and observers
// that hear each start and pause.
package io.bidmachine;

import android.os.SystemClock;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionManager {
    public enum Status {
        START,
        PAUSE
    }

    public interface Observer {
        void onSessionEvent(Status status);
    }

    private static final SessionManager INSTANCE = new SessionManager();

    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private String sessionId = UUID.randomUUID().toString();
    private long sessionResetAfter;
    private long pausedAt = -1;

    public static SessionManager get() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionResetAfter(long sessionResetAfter) {
        this.sessionResetAfter = sessionResetAfter;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void resume() {
        if (pausedAt >= 0 && SystemClock.elapsedRealtime() - pausedAt > sessionResetAfter) {
            sessionId = UUID.randomUUID().toString();
        }
        pausedAt = -1;
        for (Observer observer : observers) {
            observer.onSessionEvent(Status.START);
        }
    }

    public void pause() {
        pausedAt = SystemClock.elapsedRealtime();
        for (Observer observer : observers) {
            observer.onSessionEvent(Status.PAUSE);
        }
    }
}
