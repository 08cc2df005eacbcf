// Stand-in for an obfuscated internal of the Vungle SDK (its identity can't be told from the
// code, and no registry here serves it): a type that a branch of app/dispatch2/TaskDispatcher names.
package com.vungle.ads.internal.model;

public class j3_2 {
}
