// Stand-in for Compose's graphics path under an invented name (only the path branch of the merged
// events.IndicativeConfig uses it).
package graphics;

public interface PathTarget {
}
