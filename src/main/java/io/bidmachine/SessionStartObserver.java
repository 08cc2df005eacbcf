/*
 * Forwards only session start events to the handler's c method; every other session status is
 * ignored.
 */
package io.bidmachine;

public final class SessionStartObserver implements SessionManager.Observer {
    public final h2_2 handler;

    public SessionStartObserver(h2_2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onSessionEvent(SessionManager.Status status) {
        if (status == SessionManager.Status.START) {
            this.handler.c();
        }
    }
}
