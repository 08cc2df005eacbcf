/*
 * Holds one shared ControllerFactory, created when this class is first initialised.
 */
package app.controller;

public abstract class Defaults {

    public static final ControllerFactory DEFAULT_INSTANCE = new ControllerFactory();
}
