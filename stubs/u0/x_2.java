// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a state list's iterator.
package u0;

import java.util.ListIterator;

public final class x_2<T> implements ListIterator<T> {
    private final ListIterator<T> iterator;

    public x_2(ListIterator<T> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() { return iterator.hasNext(); }
    public T next() { return iterator.next(); }
    public boolean hasPrevious() { return iterator.hasPrevious(); }
    public T previous() { return iterator.previous(); }
    public int nextIndex() { return iterator.nextIndex(); }
    public int previousIndex() { return iterator.previousIndex(); }
    public void remove() { iterator.remove(); }
    public void set(T value) { iterator.set(value); }
    public void add(T value) { iterator.add(value); }
}
