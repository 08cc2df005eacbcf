// Stand-in for Unity Ads' handler of the ad viewer's invocations (an ad service, served by no
// registry here): the step that app/dispatch/SwitchSupplier2 runs.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

public class HandleInvocationsFromAdViewer {
    public static Object v(HandleInvocationsFromAdViewer handler, String first, String second, String third, AdObject adObject) {
        return kotlin.Unit.INSTANCE;
    }
}
