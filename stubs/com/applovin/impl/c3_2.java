// Stand-in for an obfuscated internal of the AppLovin SDK (its identity can't be told from the
// code, and no registry here serves it): y builds one from an m5_2.
package com.applovin.impl;

public class c3_2 {
    private final m5_2 source;

    private c3_2(m5_2 source) {
        this.source = source;
    }

    public static c3_2 y(m5_2 source) {
        return new c3_2(source);
    }
}
