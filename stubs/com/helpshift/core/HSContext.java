// Stand-in for the Helpshift SDK's context (a support service; no registry here serves it):
// a type that a branch of app/dispatch2/TaskDispatcher names.
package com.helpshift.core;

public class HSContext {
}
