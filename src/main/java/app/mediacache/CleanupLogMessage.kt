/*
 * Formats the removed-file count for logging, reading the shared IntRef only when invoked, so the
 * text shows the count at that moment.
 */
package app.mediacache

import kotlin.jvm.internal.Ref

internal class CleanupLogMessage(private val state: Ref.IntRef, private val kind: Int) :
    () -> String {
    override fun invoke(): String {
        when (this.kind) {
            0 -> return "Cleanup is finished, total removed count: ${this.state.element}"
            else -> return "Cleanup unused files completed, removed count: ${this.state.element}"
        }
    }
}
