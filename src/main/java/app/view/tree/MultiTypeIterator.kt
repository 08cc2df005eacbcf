/*
 * Iterates one of several sources chosen by an integer kind: a ViewGroup's children, primitive
 * arrays mapped to unsigned values, lists, object arrays, an IdentityArraySet's values, or
 * descriptor elements walked with a countdown index. hasNext and next switch on the same kind, so
 * the cast used for each kind must match the source the constructor stored. Only kind 0 supports
 * remove, which deletes the child that next last returned.
 */
package app.view.tree

import android.view.ViewGroup
import androidx.compose.runtime.collection.IdentityArraySet
import com.google.firebase.crashlytics.c_2
import iteration.IteratorErrors
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.f0_2

/**
 * Iterator over several kinds of sources; [kind] selects how [source] is read.
 * Kinds 8 and 9 count [index] down from the descriptor's element count.
 */
class MultiTypeIterator<out T> private constructor(
    val kind: Int,
    val source: Any,
    var index: Int,
) : MutableIterator<T> {

    constructor(v: ByteArray) : this(kind = 1, source = v, index = 0)
    constructor(v: IntArray) : this(kind = 2, source = v, index = 0)
    constructor(v: LongArray) : this(kind = 3, source = v, index = 0)
    constructor(v: ShortArray) : this(kind = 4, source = v, index = 0)

    constructor(v: Array<T>) : this(kind = 6, source = v, index = 0)
    constructor(v: SerialDescriptor) : this(kind = 8, source = v, index = v.elementsCount)
    constructor(v: f0_2) : this(kind = 9, source = v, index = v.elementsCount)

    /**
     * Generic entry for kinds without a typed constructor, such as 0 (ViewGroup), 5 (List) and 7
     * (IdentityArraySet); the caller must pass a source that matches kind.
     */
    constructor(v: Any, kind: Int) : this(kind = kind, source = v, index = 0)

    override fun hasNext() = when (kind) {
        0 -> index < (source as ViewGroup).childCount
        1 -> index < (source as ByteArray).size
        2 -> index < (source as IntArray).size
        3 -> index < (source as LongArray).size
        4 -> index < (source as ShortArray).size
        5 -> index < (source as List<*>).size
        6 -> index < (source as Array<*>).size
        7 -> index < (source as IdentityArraySet<*>).size

        // Countdown kinds end at zero, so an element count of 0 gives an empty iteration.
        8 -> index > 0
        else /*9*/ -> index > 0
    }

    override fun next(): T = when (kind) {
        0 -> {
            // index advances before the null check, so a missing child still moves past that slot.
            val child = (source as ViewGroup).getChildAt(index++)
            if (child == null) {
                c_2.s()
            }
            child as T
        }

        1 -> {
            val i = index

            val source = source as ByteArray

            if (i < source.size) {
                index = i + 1
                // The signed byte is reinterpreted rather than range-checked, so -1 becomes 255u.
                source[i].toUByte() as T
            } else {
                IteratorErrors.nextNoSuchElement(index.toString())
                null as T
            }
        }

        2 -> {
            val i = index
            val source = source as IntArray

            if (i < source.size) {
                index = i + 1
                source[i].toUInt() as T
            } else {
                IteratorErrors.nextNoSuchElement(index.toString())
                null as T
            }
        }

        3 -> {
            val i = index
            val source = source as LongArray

            if (i < source.size) {
                index = i + 1
                source[i].toULong() as T
            } else {
                IteratorErrors.nextNoSuchElement(index.toString())
                null as T
            }
        }

        4 -> {
            val i = index
            val source = source as ShortArray

            if (i < source.size) {
                index = i + 1
                source[i].toUShort() as T
            } else {
                IteratorErrors.nextNoSuchElement(index.toString())
                null as T
            }
        }

        5 -> {
            // Bounds are checked through hasNext, which for kind 5 compares index with the list
            // size.
            if (hasNext()) {
                (source as List<T>)[index++]
            } else {
                IteratorErrors.nextNoSuchElement()
                null as T
            }
        }

        6 -> try {
            (source as Array<T>)[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ already ran before the out-of-bounds access failed, so it is undone to keep
            // index at the array size.
            index--
            IteratorErrors.nextNoSuchElement(e.message)
            null as T
        }

        // There is no explicit bounds check here, so callers must check hasNext first.
        7 -> (source as IdentityArraySet<*>).values[index++] as T

        // Maps the countdown to ascending positions: with 3 elements, index values 3, 2 and 1 give
        // positions 0, 1 and 2.
        8 -> (source as SerialDescriptor).getElementDescriptor(
            (source.elementsCount - index--)
        ) as T

        else -> (source as f0_2).getElementName(
            (source.elementsCount - index--)
        ) as T
    }

    override fun remove(): Unit = (when (kind) {
        // Removes the child returned by the previous next: after reading child 2, index is 3, and
        // --index removes position 2. Later children then shift down one place, and the next call
        // reads the one now at 2.
        0 -> (source as ViewGroup).removeViewAt(--index)
        else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
    })
}
