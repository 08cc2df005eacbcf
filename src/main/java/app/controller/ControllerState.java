package app.controller;

/**
 * The DraraTix controller's state: PrimaryMode, SecondaryMode, or a ControllerHolder once the
 * controller is made.
 */
public abstract class ControllerState {
}
