// Stand-in for an obfuscated Compose internal under an invented name (ad.process.ActionUtils uses it;
// Compose's own class is internal): the scope around a node.
package runtime;

public final class ComposerScope {
    public final NodeComposer composer;

    public ComposerScope(NodeComposer composer) {
        this.composer = composer;
    }
}
