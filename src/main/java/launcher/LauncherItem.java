package launcher;

/**
 * An item that an ad form enables once it is set up.
 */
public interface LauncherItem {
}
