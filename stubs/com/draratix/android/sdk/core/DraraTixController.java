// Stand-in for the DraraTix ad SDK's controller (the SDK is not served): the SDK's entry object,
// which the project's ControllerFactory holds once it is made.
package com.draratix.android.sdk.core;

public class DraraTixController {
}
