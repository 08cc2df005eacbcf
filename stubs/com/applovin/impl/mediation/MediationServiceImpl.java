// Stand-in for the AppLovin SDK's mediation service (no registry here serves it): its obfuscated step that a branch of app/dispatch/TaskRunner runs.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.g3_2;

import java.util.Map;

public class MediationServiceImpl {
    public static void c(MediationServiceImpl service, g3_2 ad, Map<?, ?> parameters, Map<?, ?> extras, Activity activity) {
    }
}
