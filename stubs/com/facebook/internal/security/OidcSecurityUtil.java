// Stand-in for the Facebook SDK's OIDC helper (no registry here serves it): its obfuscated step that a branch of app/dispatch/TaskRunner runs (fetching a key into
// the reference, then signalling the waiting thread): without the SDK's server it fetches nothing.
package com.facebook.internal.security;

import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

public class OidcSecurityUtil {
    public static void a(URL url, Ref.ObjectRef result, String kid, ReentrantLock lock, Condition done) {
        lock.lock();
        try {
            done.signal();
        } finally {
            lock.unlock();
        }
    }
}
