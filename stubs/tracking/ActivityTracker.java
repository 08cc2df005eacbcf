// Stand-in for the BidMachine SDK's activity tracker, under an invented name (the SDK's core is not
// here): the activity in front, which nothing sets without the SDK.
package tracking;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    public static WeakReference currentActivity;
}
