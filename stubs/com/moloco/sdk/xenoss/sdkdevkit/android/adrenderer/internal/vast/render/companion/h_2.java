// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the
// code, and no registry here serves it): a companion ad's view state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public class h_2 {
}
