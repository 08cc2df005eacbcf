// Stand-in for the Adjust SDK (its jar lacks the obfuscated member that is called): the
// activity handler; U hands it third-party sharing settings.
package com.adjust.sdk;
public class ActivityHandler {
    public AdjustThirdPartySharing thirdPartySharing;

    public static void U(AdjustThirdPartySharing sharing, ActivityHandler handler) {
        handler.thirdPartySharing = sharing;
    }
}
