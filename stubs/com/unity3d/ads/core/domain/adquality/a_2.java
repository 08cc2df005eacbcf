// Stand-in for an obfuscated internal of the Unity Ads SDK (its identity can't be told from the
// code, and no registry here serves it): a merged log text that the MRAID
// full-screen step logs when its activity fails to start: the failure's text.
package com.unity3d.ads.core.domain.adquality;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0<String> {
    public final Object value;
    public final int kind;

    public a_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return String.valueOf(value);
    }
}
