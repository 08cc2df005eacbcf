/*
 * Holds nullable references in a growable array whose first size slots are live, keeping them
 * contiguous by shifting later slots on positional insert and removal. Every growing path calls
 * ensureCapacity first, which reads the array's length, so elements must be assigned before use.
 * Removals and clear null the slots they vacate.
 */
package app.lists

import java.util.RandomAccess

class ObjectList : RandomAccess {
    lateinit var elements: Array<Any?>

    @JvmField
    var owner: ListOwner? = null

    @JvmField
    var size = 0

    fun insert(index: Int, element: Any?) {
        // Example: with size 3 in a length-3 array, the array grows to length 6, then the slots
        // from index onward shift up one.
        ensureCapacity(capacity = size + 1)
        elements.let { array ->
            if (index != size)
                array.copyInto(destination = array, destinationOffset = index + 1, startIndex = index, endIndex = size)
            array[index] = element
        }
        size++
    }

    fun add(element: Any?) {
        ensureCapacity(capacity = size + 1)
        elements[size] = element
        size++
    }

    fun addAll(index: Int, other: ObjectList) {
        if (other.isEmpty()) return
        // Opens a gap of other.size slots at index, which must lie in 0..size, then copies other's
        // live slots into it.
        ensureCapacity(size + other.size)
        val array = elements
        if (index != size)
            array.copyInto(destination = array, destinationOffset = index + other.size, startIndex = index, endIndex = size)
        other.elements.copyInto(destination = array, destinationOffset = index, startIndex = 0, endIndex = other.size)
        size += other.size
    }

    fun addAll(index: Int, collection: Collection<Any?>): Boolean {
        if (collection.isEmpty()) return false
        ensureCapacity(size + collection.size)
        val array = elements
        if (index != size)
            array.copyInto(destination = array, destinationOffset = index + collection.size, startIndex = index, endIndex = size)
        collection.forEachIndexed { i, element ->
            array[index + i] = element
        }
        size += collection.size
        return true
    }

    fun clear() {
        // With size 0 this returns at once without touching elements.
        var i = size - 1
        while (true) {
            if (i < 0) {
                size = 0
                return
            }
            val array = elements
            array[i] = null
            i--
        }
    }

    operator fun contains(element: Any?): Boolean {
        var i: Int
        var j = size - 1
        if (j >= 0) {
            i = 0
            // Uses ==, so equals decides a match and a null element matches a null slot.
            while (elements[i] != element) {
                if (i == j) return false
                i++
            }
            return true
        }
        return false
    }

    fun ensureCapacity(capacity: Int) {
        if (this.elements.size >= capacity) return
        // Takes the larger of the request and double the length: length 4 needing 5 becomes 8, and
        // length 0 needing 1 becomes 1.
        val i = this.elements.size * 2
        val k = Math.max(capacity, i)
        this.elements = this.elements.copyOf(k)
    }

    fun indexOf(element: Any?): Int {
        var j = -1
        val i = size
        if (i > 0) {
            var k = 0
            val array = elements
            while (true) {
                // Yields the first matching position, or -1 once the scan passes size.
                if (element == array[k])
                    j = k
                else {
                    if (++k >= i) return j
                    continue
                }
                return j
            }
        }
        return j
    }

    fun isEmpty(): Boolean {
        return size == 0
    }

    fun remove(element: Any?): Boolean {
        val i = indexOf(element)
        return if (i >= 0) {
            removeAt(i)
            true
        } else {
            false
        }
    }

    fun removeAll(other: ObjectList) {
        val j = other.size - 1
        if (j >= 0) {
            var i = 0
            while (true) {
                // Each element of other removes one occurrence, so a value listed twice in other
                // removes up to two.
                remove(other.elements[i])
                if (i == j) return
                i++
            }
        }
    }

    fun removeAt(m: Int): Any? {
        val array = elements
        val removed = array[m]
        if (m != size - 1)
            array.copyInto(destination = array, destinationOffset = m, startIndex = m + 1, endIndex = size)
        // Decrementing first lets the next line null the old last slot, whose value has just
        // shifted down one.
        size--
        array[size] = null
        return removed
    }
}
