/*
 * Growable boolean array whose first length slots are in use; callers write items and length
 * directly and call ensureCapacity first so the backing array can hold them.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList
    extends PrimitiveList
{
    public boolean[] items;
    public int length;

    @Override
    public final Object toArray()
    {
        return Arrays.copyOf(this.items, this.length);
    }

    @Override
    public final void ensureCapacity(int size)
    {
        boolean[] items = this.items;
        if (items.length < size) {
            int newSize = items.length * 2;
            // Grows to twice the old capacity, or to size if that is larger: capacity 4 asked for
            // 5 becomes 8, asked for 20 becomes 20.
            this.items = Arrays.copyOf(items, size < newSize ? newSize : size);
        }
    }

    @Override
    public final int size()
    {
        return (this.length);
    }
}
