// Stand-in for AppCompat's shown menu entry under an invented name (package-private in AppCompat):
// the menu that it shows.
package scheduling;

public class ScheduledEntry {
    public final MessageToken token;

    public ScheduledEntry(MessageToken token) {
        this.token = token;
    }
}
