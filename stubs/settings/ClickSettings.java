// Stand-in for media3's audio sink internals under an invented name (a copy of its asynchronous
// audio track release, which media3 keeps private): the condition that a release signals.
package settings;

public class ClickSettings {
    private boolean open;

    public synchronized void signal() {
        open = true;
        notifyAll();
    }
}
