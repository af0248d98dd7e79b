/*
 * Factory contract that lists its entries and creates an object from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ProviderFactory {
    List getEntries();

    Object create(Context context);
}
