/*
 * Gives MutableSet behaviour by storing each element as a key mapped to Unit, so membership, size
 * and iteration all come from the map's keys.
 */
package app.mapset

/** Mutable set that keeps its elements as the keys of a [BackingMap]. */
class MapBackedSet<E : Any> : MutableSet<E> {
  val map = BackingMap<E, Unit>()

  /**
   * An element that is already present returns false and leaves the map untouched.
   */
  override fun add(element: E) =
    if (map.containsKey(element)) {
      false
    } else {
      map.put(element, Unit)
      true
    }

  /**
   * Every element is offered even after one succeeds; the result is true if at least one was new.
   */
  override fun addAll(elements: Collection<E>): Boolean {
    var changed = false
    for (element in elements) {
      if (add(element)) changed = true
    }
    return changed
  }

  override fun clear() {
    map.clear()
  }

  override fun contains(element: E) = map.containsKey(element)

  override fun containsAll(elements: Collection<E>): Boolean = map.keys.containsAll(elements)

  override fun isEmpty() = map.isEmpty()

  override fun iterator(): MutableIterator<E> = map.keys.iterator()

  /**
   * Values are always Unit, so a non-null result means the key was present and has been removed.
   */
  override fun remove(element: E) = map.remove(element) != null

  override fun removeAll(elements: Collection<E>): Boolean {
    var changed = false
    for (element in elements) {
      if (remove(element)) changed = true
    }
    return changed
  }

  /**
   * Keys to drop are first copied into a separate set, so the map is not changed while its keys
   * are being walked; removeAll then deletes them. Example: set {a, b, c} retaining [b] removes a
   * and c and returns true.
   */
  override fun retainAll(elements: Collection<E>) =
    removeAll(LinkedHashSet<E>().apply {
      map.keys.forEach {
        if (it !in elements) add(it)
      }
    })

  override val size: Int
    get() = map.size
}
