// Stand-in for the Adjust SDK (its jar lacks the obfuscated member that is called): third-party
// sharing settings.
package com.adjust.sdk;
public class AdjustThirdPartySharing {
}
