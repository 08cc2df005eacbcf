// Stand-in for an obfuscated internal of the ironSource SDK (its identity can't be told from the
// code, and no registry here serves it): a type that a branch of app/dispatch/TaskRunner names.
package com.ironsource;

public class e5_2 {
}
