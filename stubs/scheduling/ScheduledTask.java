// Stand-in for AppCompat's menu item under an invented name (AppCompat's menu internals aren't
// served here): the item that the pointer is over.
package scheduling;

public class ScheduledTask {
}
