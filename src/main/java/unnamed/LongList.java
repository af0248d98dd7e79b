/*
 * Random-access list base keeping values in a long array; subclasses define append.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class LongList extends ListBase implements RandomAccess {
    public long[] values;

    public abstract void append(long value);
}
