package unnamed

import androidx.lifecycle.LiveData
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine bodies launched by the app, told apart by kind. Kind 3 is ThrottledUpdate's deferred
 * update: after the throttle interval it publishes the source's latest value and records the time.
 */
class BackgroundGenerator(
    val liveData: LocationDataSource,
    val source: LiveData<*>,
    val lastUpdate: Ref.LongRef,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        liveData.update(source.value)
        lastUpdate.element = System.currentTimeMillis()
    }
}
