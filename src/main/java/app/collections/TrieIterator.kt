/*
 * Iterates over elements stored in a trie of 32-slot arrays, keeping in path the chain of nodes
 * from the root down to the current leaf. The leaf slot comes from index and 31. The inner levels
 * come from z1_2.H applied to index with shifts that are multiples of 5. next and previous move
 * index by one and then refresh only the levels that rewindPath selects. When atEnd is set, path
 * stays on the leaf of the last element.
 */
package app.collections

import errors.ExceptionThrower

import io.bidmachine.z1_2

class TrieIterator(root: Array<Any?>, index: Int, end: Int, depth: Int) : BaseTrieIterator(index, end) {

    @JvmField
    var depth: Int = depth

    // One array per trie level; path[0] holds the root
    @JvmField
    var path: Array<Any?> = arrayOfNulls(depth)

    @JvmField
    var atEnd: Boolean = index == end

    init {
        path[0] = root
        // At the end position there is no element at index, so the path is built for index - 1;
        // previous can then read the last element without refilling.
        fillPath(index - if (atEnd) 1 else 0, 1)
    }


    fun currentElement(): Any? {
        // The lowest five bits of the index select the slot in the leaf array
        @Suppress("UNCHECKED_CAST")
        return (path[depth - 1] as Array<Any?>)[index and 31]
    }


    /**
     * Fills levels startDepth to depth - 1 from their parents. The shift starts at 5 * (depth -
     * startDepth) and ends at 5 for the leaf, e.g. depth 3 and startDepth 1 use shifts 10 and 5.
     */
    fun fillPath(index: Int, startDepth: Int) {
        var shift = 5 * (depth - startDepth)
        for (d in (startDepth..depth - 1)) {
            @Suppress("UNCHECKED_CAST")
            path[d] = (path[d - 1] as Array<Any?>)[z1_2.H(index, shift)]
            shift -= 5
        }
    }

    /**
     * Counts in steps of 5 while z1_2.H(index, d) equals value and refills from level depth - d/5,
     * e.g. depth 3 and d 5 refill only the leaf. When d is 0, path is left unchanged.
     */
    fun rewindPath(value: Int) {
        var d = 0
        while (z1_2.H(index, d) == value) {
            d += 5
        }
        if (d > 0) {
            val startDepth = depth - 1 - d / 5
            fillPath(index, startDepth + 1)
        }
    }

    override fun next(): Any? {
        if (hasNext()) {
            val result = currentElement()

            // Advance heads forward
            index += 1
            // Reaching end leaves path on the last leaf, which is the state that previous expects
            // after atEnd.
            if (index == end) {
                atEnd = true
            } else {
                rewindPath(0)
            }
            return result
        }
        ExceptionThrower.throwNoSuchElement()
        return null
    }

    override fun previous(): Any? {
        if (hasPrevious()) {
            index -= 1
            if (atEnd) {
                atEnd = false
                return currentElement()
            } else {
                rewindPath(31)
                return currentElement()
            }
        }
        ExceptionThrower.throwNoSuchElement()
        return null
    }
}
