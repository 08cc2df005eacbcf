// Stand-in for a registry of callbacks by key under an invented name (its owner can't be told):
// what app/media/ComponentHolder's unregister role reads.
package registry

class CallbackRegistry {
  val entries: MutableMap<String, MutableList<Any?>> = HashMap()
}
