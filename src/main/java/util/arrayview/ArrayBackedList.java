/*
 * Read-only, fixed-size List view over the array it is given. The array is stored, not copied, so
 * later changes to it show through get, size and contains. Since AbstractList's defaults are left
 * in place, add and set throw UnsupportedOperationException.
 */
package util.arrayview;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ArrayBackedList<T> extends AbstractList<T> implements RandomAccess {
    private final T[] elements;

    public ArrayBackedList(T[] elements) {
        this.elements = elements;
    }

    @Override
    public boolean contains(Object o) {
        // Scans the whole array from the start, so a lookup costs time linear in its length.
        for (T e : elements) {
            // Matches by equals, so an equal but distinct object is also found.
            if (o == null ? e == null : o.equals(e)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public T get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
