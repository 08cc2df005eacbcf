// Stand-in for an obfuscated Compose internal under an invented name (ad.process.ActionUtils names
// it; Compose's own type is internal): an update of a node.
package callbacks;

public interface UpdateCallback {
}
