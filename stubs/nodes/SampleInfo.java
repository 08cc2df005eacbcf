// Stand-in for Compose's internal node semantics under an invented name: the role that it gives.
package nodes;

public class SampleInfo {
    public SampleRole role;
}
