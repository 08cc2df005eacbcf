// Stand-in for the IAB Open Measurement SDK (OMID), as the BidMachine SDK repackages it; it is
// not served by a registry. One of its enums.
package com.iab.omid.library.appodeal.adsession;

public enum CreativeType {
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO,
    DEFINED_BY_JAVASCRIPT
}
