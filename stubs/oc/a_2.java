// Stand-in for the DraraTix SDK's obfuscated entry object (the SDK is not served): f is its
// initialization delegate, in whose scope BackgroundTask's task 12 starts the start-up with an
// app key.
package oc;

import kotlinx.coroutines.CoroutineScope;

public class a_2 {
    public CoroutineScope f;
}
