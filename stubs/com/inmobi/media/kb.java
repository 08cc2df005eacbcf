// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class kb {
    public static void a(kb owner, AdMetaInfo metaInfo) {
    }

    public static void b(kb owner, AdMetaInfo metaInfo) {
    }
}
