// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): a listener that app/dispatch2/ViewRunnable passes on.
package com.inmobi.media;

public class oj_2 {
}
