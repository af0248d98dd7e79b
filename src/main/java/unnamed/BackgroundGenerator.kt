package unnamed

import androidx.lifecycle.LiveData
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine bodies launched by the app, told apart by kind. Kind 1 is the presenter's rose
 * texture: the face's rose is reloaded and set on the compass view. Kind 3 is ThrottledUpdate's
 * deferred update: after the throttle interval it publishes the source's latest value and records
 * the time.
 */
class BackgroundGenerator private constructor(
    val kind: Int,
    private val target: Any?,
    private val argument: Any?,
    private val lastUpdate: Ref.LongRef?,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        liveData: LocationDataSource,
        source: LiveData<*>,
        lastUpdate: Ref.LongRef,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, liveData, source, lastUpdate)

    constructor(
        presenter: CompassPresenter,
        faceName: String?,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, presenter, faceName, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val presenter = target as CompassPresenter
                presenter.textureFactory.updateSteelType(argument as String? ?: "steel_black") {
                    presenter.view.setCompassRoseBitmap(it)
                }
            }
            else -> {
                delay(500L)
                (target as LocationDataSource).update((argument as LiveData<*>).value)
                lastUpdate!!.element = System.currentTimeMillis()
            }
        }
    }
}
