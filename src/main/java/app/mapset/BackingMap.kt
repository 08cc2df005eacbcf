package app.mapset

/** The map whose keys hold a [MapBackedSet]'s elements, in the order they were added. */
class BackingMap<K, V> : LinkedHashMap<K, V>()
