// Stand-in for an obfuscated Compose internal under an invented name (ad.process.ActionUtils uses it;
// Compose's own class is internal): applies an update to a node, which this plain stand-in has none of.
package runtime;

import androidx.compose.ui.platform.d2_2;

import callbacks.UpdateCallback;

public final class UpdateHelper {
    public static void applyUpdate(d2_2 context, NodeComposer target, UpdateCallback handler) {
    }
}
