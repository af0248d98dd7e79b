package unnamed

import android.graphics.Bitmap
import com.evlezo.common.math.MoonPhase
import com.evlezo.compass3d.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The presenter's face job: paints the background, face ring, side strip and vertical ring for the
 * chosen face and scale (tick numbers on the side and ring when ticks show) and sets them on the
 * compass view.
 */
class CompassBackgroundGenerator(
    private val presenter: CompassPresenter,
    private val faceName: String?,
    private val showTicks: Boolean,
    private val unitsPerRevolution: Int,
    private val unitsPerTick: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.textureFactory.generateTextures(
            faceName ?: "steel_black",
            showTicks,
            unitsPerRevolution,
            unitsPerTick,
            { PrefUpdateAction(presenter, 10).invoke(it) },
            { presenter.view.setCompassRingBitmap(it) },
            { PrefUpdateAction(presenter, 11).invoke(it) },
            { PrefUpdateAction(presenter, 12).invoke(it) },
        )
    }
}

/** The presenter's sun job: the sun icon (coloured with its dial shadow, or plain) on the view. */
class SunBackgroundGenerator(
    private val presenter: CompassPresenter,
    private val useColor: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.view.setSunBitmapPathType(useColor)
        presenter.sunIconProvider.syncSunLocation(useColor) { sun, shadow ->
            presenter.view.setSunBitmap(sun)
            presenter.view.setSunDialShadowBitmap(shadow)
        }
    }
}

/** The presenter's moon job: the icon of the moon's phase on the view. */
class MoonBackgroundGenerator(
    private val presenter: CompassPresenter,
    private val moonPhase: MoonPhase,
    private val northernHemisphere: Boolean,
    private val moonPath: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.view.setMoonBitmapPathType(moonPath)
        presenter.moonIconLoader.loadMoonPhase(moonPhase, northernHemisphere, moonPath) {
            presenter.view.setMoonBitmap(it)
        }
    }
}

/**
 * The presenter's bitmap jobs by kind: 0 loads the gear layers of the gears face, 1 the qibla
 * marker (decoded off the main thread by SuspendTaskCoroutine's kind 2); both are set on the compass view.
 */
class BitmapGenerationTask(
    private val presenter: CompassPresenter,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> presenter.gearsLoader.run { gears ->
                presenter.view.setGearLargeBitmap(gears.large.value as Bitmap?)
                presenter.view.setGearSmallOuterBitmap(gears.smallOuter.value as Bitmap?)
                presenter.view.setGearSmallInnerBitmap(gears.smallInner.value as Bitmap?)
                presenter.view.setGearBackBitmap(gears.back.value as Bitmap?)
            }
            else -> {
                val qibla = BitmapHolder()
                withContext(Dispatchers.Default, SuspendTaskCoroutine(presenter.gearsLoader, qibla, null, 2) as suspend CoroutineScope.() -> Unit)
                presenter.view.setQiblaBitmap(qibla.value as Bitmap?)
            }
        }
    }
}
