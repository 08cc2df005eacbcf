// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the code,
// and no registry here serves it): values of the ad renderer's services, nested as the code names
// them.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public class a_2 {
    public static class a_3 {
        public static class f_2 {
        }

        public static class c_2 {
            public static class a_4 {
            }
        }
    }
}
