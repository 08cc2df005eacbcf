// Stand-in for a library's throw helpers under an invented name (their identity can't be told
// from the code): each throws the exception that its name says, as app/util/SharedUtils's checks
// call it.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void negativeIndex() {
        throw new IndexOutOfBoundsException("Index must be non-negative");
    }
}
