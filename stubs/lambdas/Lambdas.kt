// Stand-ins for R8-merged lambdas of two and three captured values under invented names; their
// bodies are in no file (app/media/ComponentHolder's text role makes them lazy values that no
// built code reads), so calling one fails.
package lambdas

class PairedFunction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
  override fun invoke(): Any? = throw UnsupportedOperationException("merged lambda $kind is in no file")
}

class TripleFunction(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : () -> Any? {
  override fun invoke(): Any? = throw UnsupportedOperationException("merged lambda $kind is in no file")
}
