// Stand-in for Compose's semantic role under an invented name: a node's role, told apart by name.
package nodes;

public final class SampleRole {
    public final String name;

    public SampleRole(String name) {
        this.name = name;
    }
}
