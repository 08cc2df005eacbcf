package launcher;

/**
 * A view whose visibility can be locked: while locked, visibility changes wait.
 */
public interface LockableTarget {
    void lockVisibility(boolean locked);
}
