// Stand-in for the Helpshift SDK's network type (no registry here serves it): a type that a branch of app/dispatch/TaskRunner names.
package com.helpshift.network;

public class HSRequestData {
}
