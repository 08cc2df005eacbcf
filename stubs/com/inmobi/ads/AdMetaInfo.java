// Stand-in for InMobi's ad meta info (an ad service, served by no registry here), which
// app/dispatch2/KbTaskRunnable passes on.
package com.inmobi.ads;

public class AdMetaInfo {
}
