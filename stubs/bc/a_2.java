// Stand-in for the DraraTix SDK's obfuscated audio bridge (the SDK is not served): b runs a script
// in the page, as BackgroundTask's task 6 sends the volume.
package bc;

public class a_2 {
    public Script b;

    public interface Script {
        void b(String script);
    }
}
