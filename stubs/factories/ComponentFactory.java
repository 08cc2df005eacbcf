// Stand-in for an image loader type under an invented name (only the component registry branch of
// the merged events.IndicativeConfig names it).
package factories;

public interface ComponentFactory {
}
