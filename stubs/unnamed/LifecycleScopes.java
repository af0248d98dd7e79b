package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;
/** Plain stand-in for androidx lifecycle-runtime-ktx's `lifecycleScope`, under the names the callers use. */
public class LifecycleScopes {

    public static CoroutineScope lifecycleScopeOf(LifecycleOwner a0) {
        return LifecycleOwnerKt.getLifecycleScope(a0);
    }

    public static CoroutineScope getLifecycleScope(LifecycleOwner a0) {
        return LifecycleOwnerKt.getLifecycleScope(a0);
    }
}
