/*
 * Stateless ControllerState variant, shared through its single INSTANCE.
 */
package app.controller;

public final class PrimaryMode extends ControllerState {
    public static final PrimaryMode INSTANCE = new PrimaryMode();
}
