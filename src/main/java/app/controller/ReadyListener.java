/*
 * Single callback with no arguments, signalling readiness.
 */
package app.controller;

public interface ReadyListener {
    void onReady();
}
