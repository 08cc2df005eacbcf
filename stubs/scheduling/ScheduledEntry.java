// Stand-in for AppCompat's shown menu entry under an invented name (AppCompat's menu internals
// aren't served here): the menu that it shows.
package scheduling;

public class ScheduledEntry {
    public final MessageToken token;

    public ScheduledEntry(MessageToken token) {
        this.token = token;
    }
}
