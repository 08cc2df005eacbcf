// Stand-in for Unity Ads' ad object (an ad service, served by no registry here), which
// app/dispatch/SwitchSupplier2 passes on.
package com.unity3d.ads.core.data.model;

public class AdObject {
}
