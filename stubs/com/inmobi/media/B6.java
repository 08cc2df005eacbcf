// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): a value that app/dispatch2's dispatchers pass on.
package com.inmobi.media;

public class B6 {
}
