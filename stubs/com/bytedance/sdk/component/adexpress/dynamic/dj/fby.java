// Stand-in for an obfuscated internal of the Pangle SDK (its identity can't be told from the code,
// and no registry here serves it): a node of a dynamic ad layout whose text
// app/dispatch/StringUtils.matchesText compares.
package com.bytedance.sdk.component.adexpress.dynamic.dj;

public class fby {
    private final String text;

    public fby(String text) {
        this.text = text;
    }

    public fby jc() {
        return this;
    }

    public String zb() {
        return text;
    }
}
