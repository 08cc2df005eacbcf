/*
 * Builds a log line about a document-start script, using kind 0 for the unsupported case and any
 * other kind for a successful injection; both end with the script's id.
 */
package app.webview2

import ad.process.ScriptConfig

class ScriptMessage(val script: ScriptConfig, val kind: Int, ) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "DOCUMENT_START_SCRIPT not supported, skipping: ${script.scriptId}"
        else -> "injected document-start script: ${script.scriptId}"
    }
}
