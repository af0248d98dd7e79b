/*
 * Fixed-size List view over the index range [start, end) of an int array. It boxes values on read
 * and writes through to the shared array on set. The search methods scan primitives in place, and
 * indexOf and lastIndexOf turn an array position into a view index by subtracting start. equals
 * compares element by element with another view, and subList returns a new view over the same
 * array, so a write through any view shows in all of them. isEmpty always returns false and
 * toString reads values[start] unconditionally, so every view needs start < end; subList keeps
 * this by returning Collections.emptyList for an empty range.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int end;
    public final int start;
    /**
     * The array is stored without copying, so callers that keep a reference see every set made
     * through this view.
     */
    public final int[] values;

    public IntArrayView(int[] values, int start, int end) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-Integer arguments, including null, are simply not contained, and no exception is
        // thrown.
        if (obj instanceof Integer) {
            int intValue = (Integer) obj;
            int index = this.start;
            while (true) {
                if (index >= this.end) {
                    index = -1;
                    break;
                } else if (this.values[index] == intValue) {
                    break;
                } else {
                    index++;
                }
            }
            return index != -1;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayView)) {
            // Any other List falls back to AbstractList's comparison through get.
            return super.equals(obj);
        }
        IntArrayView intArrayView = (IntArrayView) obj;
        int size = size();
        if (intArrayView.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Compares at matching offsets, so two views over different arrays or start positions
            // are equal when their contents match.
            if (this.values[this.start + i] != intArrayView.values[intArrayView.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int index) {
        // The index is checked against size() and then shifted by start; for example, start 3 and
        // index 2 read values[5].
        CommonChecks.checkElementIndex(index, size());
        return this.values[this.start + index];
    }

    @Override
    public final int hashCode() {
        // This is the List.hashCode formula with each Integer hashing to its own value, so the
        // result matches an equal ArrayList of Integers.
        int hash = 1;
        for (int i = this.start; i < this.end; i++) {
            hash = (hash * 31) + this.values[i];
        }
        return hash;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = (Integer) obj;
            int first = this.start;
            int index = first;
            while (true) {
                if (index >= this.end) {
                    index = -1;
                    break;
                } else if (this.values[index] == intValue) {
                    break;
                } else {
                    index++;
                }
            }
            if (index >= 0) {
                // Converts the array position to a view index; for example, start 3 with a match
                // at values[5] returns 2.
                return index - first;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        // Always false, because subList never builds an empty view and constructors are expected
        // to pass a non-empty range.
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = (Integer) obj;
            int first = this.start;
            // Starts one past the end and pre-decrements, so the first value checked is values[end
            // - 1].
            int index = this.end;
            while (true) {
                index--;
                if (index < first) {
                    index = -1;
                    break;
                } else if (this.values[index] == intValue) {
                    break;
                }
            }
            if (index >= 0) {
                return index - first;
            }
            return -1;
        }
        return -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int index, Object obj) {
        Integer integer = (Integer) obj;
        CommonChecks.checkElementIndex(index, size());
        int[] iArr = this.values;
        int position = this.start + index;
        int previous = iArr[position];
        // A null element throws NullPointerException here, before the array slot is written, so
        // the array stays unchanged.
        integer.getClass();
        iArr[position] = integer;
        return previous;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override // java.util.AbstractCollection
    public final String toString() {
        // Reserves about five characters per element; the first element is appended before the
        // loop so that ", " goes only between elements.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        int[] iArr = this.values;
        int i = this.start;
        sb.append(iArr[i]);
        while (true) {
            i++;
            if (i >= this.end) {
                return sb.append(']').toString();
            }
            sb.append(", ");
            sb.append(this.values[i]);
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        CommonChecks.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        int[] iArr = this.values;
        int first = this.start;
        // Offsets are relative to this view; for example, start 3 with subList(1, 4) gives a view
        // over values[4..7).
        return new IntArrayView(iArr, fromIndex + first, first + toIndex);
    }
}
