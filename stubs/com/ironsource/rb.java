// Stand-in for an obfuscated internal of the ironSource SDK (its identity can't be told from the
// code, and no registry here serves it): a step that a branch of app/dispatch/TaskRunner runs.
package com.ironsource;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class rb {
    public static final class a {
        public static void b(le owner, LevelPlayInitRequest request, Context context, e5_2 config, LevelPlayInitListener listener) {
        }
    }
}
