// Stand-in for the IAB Open Measurement SDK (OMID) as the DraraTix SDK repackages it (not served by
// a registry): what app/media/ComponentHolder's web-view session calls. One of its enums.
package com.iab.omid.library.jungroup.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT
}
