// Stand-in for an obfuscated DraraTix SDK class (the SDK is not served) that holds the page's
// audio bridge (bc.a_2), which BackgroundTask's task 6 tells of a volume change.
package cd;

public class c_2 {
    public Object e;
}
