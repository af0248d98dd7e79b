/*
 * Static helpers for building and trimming lists. Empty input gives a new ArrayList from
 * arrayListOf and mutableListOf, and the shared EmptyList from listOf and optimizeReadOnlyList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CollectionsKt extends BaseCollections
{
    /**
     * arrayListOf and mutableListOf build their lists the same way; an empty argument gives a new
     * empty ArrayList without wrapping the array.
     */
    public static ArrayList arrayListOf(final Object... array) {
        ArrayList<Object> list;
        if (array.length == 0) {
            list = new ArrayList<Object>();
        }
        else {
            list = new ArrayList<Object>(new ArrayCollection(array, true));
        }
        return list;
    }
    
    public static List listOf(final Object... array) {
        List<? extends Object> asList;
        if (array.length > 0) {
            // Arrays.asList is backed by the argument array, so the result has a fixed size and
            // writes go through to that array.
            asList = Arrays.asList(array);
        }
        else {
            asList = EmptyList.INSTANCE;
        }
        return (List)asList;
    }
    
    public static ArrayList mutableListOf(final Object... array) {
        ArrayList<Object> list;
        if (array.length == 0) {
            list = new ArrayList<Object>();
        }
        else {
            list = new ArrayList<Object>(new ArrayCollection(array, true));
        }
        return list;
    }
    
    /**
     * Size 0 gives EmptyList.INSTANCE, size 1 a singleton holding the element, and size 2 or more
     * returns the same list unchanged.
     */
    public static final List optimizeReadOnlyList(final List list) {
        final int size = list.size();
        List<Object> list2;
        if (size != 0) {
            if (size != 1) {
                list2 = (List<Object>)list;
            }
            else {
                list2 = BaseCollections.singletonList((Object)list.get(0));
            }
        }
        else {
            list2 = (List<Object>)EmptyList.INSTANCE;
        }
        return list2;
    }
    
    /**
     * Always throws; there is no normal return.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
