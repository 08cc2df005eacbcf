// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the
// code, and no registry here serves it): a linear ad's view state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public class k_2 {
}
