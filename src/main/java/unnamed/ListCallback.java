/*
 * Callback receiving either a freshly loaded list or an updated list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListCallback {
    void onItemsLoaded(ArrayList items);
    void onListUpdated(List items);
}
