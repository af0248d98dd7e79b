/*
 * Sorts a list in place with the comparator, skipping lists of fewer than two elements.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SortUtil extends CollectionsBase {
    public static void sortList(List list, Comparator cmp) {
        if (list.size() > 1) {
            Collections.sort(list, cmp);
        }
    }
}
