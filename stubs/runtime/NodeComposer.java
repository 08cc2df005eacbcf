// Stand-in for an obfuscated Compose internal under an invented name (ad.process.ActionUtils uses it;
// Compose's own class is internal): a node being composed.
package runtime;

public interface NodeComposer {
    void putFlag(boolean flag);

    void endNode();
}
