// Stand-in for the Helpshift SDK's user manager (no registry here serves it): its obfuscated step that a branch of app/dispatch/TaskRunner runs.
package com.helpshift.user;

import com.helpshift.network.HSRequestData;
import com.helpshift.network.RetryNetworkWithNewToken;

import java.util.Map;

public class UserManager {
    public static void d(UserManager manager, RetryNetworkWithNewToken network, HSRequestData request, UserWithIdentity user, Map<?, ?> headers) {
    }
}
