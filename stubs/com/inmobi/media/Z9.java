// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the kind of Y9 that app/dispatch2/BufferingListener
// is made with.
package com.inmobi.media;

public class Z9 extends Y9 {
}
