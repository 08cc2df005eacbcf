// Stand-in for the AppLovin SDK's event service (no registry here serves it): its obfuscated step that a branch of app/dispatch/TaskRunner runs.
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    public static void b(EventServiceImpl service, String event, Map<?, ?> parameters, Map<?, ?> headers, Map<?, ?> extras) {
    }
}
