package unnamed

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** The ads SDK start that AdsSuspendTask's kind 2 runs off the main thread (kind 0): returns once the SDK reports it is ready. */
class InitWorker(
    kind: Int,
    completion: Any?,
    val config: InitializationConfig,
    val activity: Activity,
    flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = suspendCancellableCoroutine<Unit> { continuation ->
        MobileAds.initialize(activity, config) { continuation.resume(Unit) }
    }
}
