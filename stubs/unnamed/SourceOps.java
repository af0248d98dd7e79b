/*
 * Forwards each call unchanged to androidx Transformations.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
/** Plain stand-in for androidx lifecycle's Transformations (`distinctUntilChanged`, `map`). */
public class SourceOps {

    public static LiveData distinct(LiveData a0) {
        return Transformations.distinctUntilChanged(a0);
    }

    public static LiveData map(LiveData a0, Function1 a1) {
        return Transformations.map(a0, a1);
    }
}
