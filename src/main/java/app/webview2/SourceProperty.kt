/*
 * Keeps a property reference to ScriptConfig.source in a companion, so callers can read that field
 * from any ScriptConfig through one shared getter.
 */
package app.webview2

import ad.process.ScriptConfig

class SourceProperty {
    companion object {
        val SOURCE = ScriptConfig::source
    }
}
