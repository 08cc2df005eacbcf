/*
 * Stateless ControllerState variant, shared through its single INSTANCE.
 */
package app.controller;

public final class SecondaryMode extends ControllerState {
    public static final SecondaryMode INSTANCE = new SecondaryMode();
}
