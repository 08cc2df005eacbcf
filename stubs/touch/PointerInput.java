// Stand-in for Compose's pointer event under an invented name (its internal event is not exposed
// by the jar): the internal data whose source holds the Android motion event.
package touch;

public class PointerInput {
    public PointerData pointerData;

    public static class PointerData {
        public Object source;
    }
}
