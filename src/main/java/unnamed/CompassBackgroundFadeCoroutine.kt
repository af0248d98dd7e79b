package unnamed

import android.app.Activity
import androidx.core.graphics.ColorUtils
import com.evlezo.compass3d.R
import com.evlezo.mobile.MainMobileActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Fades the compass background to transparent in small steps while the scope is active.
 */
suspend fun CoroutineScope.fadeCompassBackground(activity: MainMobileActivity) {
	try {
		val compassBackgroundColor = activity.getViewModel().savedCompassBackgroundColor
			?: activity.getColor(R.color.compassFragmentBackground)
		val minAlpha = 0
		val alphaChangeStep = 2
		val alphaChangePeriodMs = 10L

		// Alpha runs 255, 253, ..., 1, so 0 is never set and the last color keeps alpha 1.
		for (alpha in 255 downTo minAlpha step alphaChangeStep) {
			delay(alphaChangePeriodMs)
			if (!isActive) {
				break
			}
			activity.compassFragmentContainer.setBackgroundColor(ColorUtils.setAlphaComponent(compassBackgroundColor, alpha))
		}
	} finally {
		// Also runs on cancellation, because delay throws when the scope is cancelled.
		Logger2.debug(activity, "coroutine finally")
	}
}

/**
 * The PiP background fade as a coroutine block, for launch.
 */
class PipBackgroundCoroutine(val activity: MainMobileActivity, completion: Any?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = scope.fadeCompassBackground(activity)
}

/**
 * Unless the state equals [skippedState], passes a level for it (3, 2 or 1) to the ad controller,
 * then calls the controller without an activity.
 */
suspend fun updateAdState(
	state: AtomicInteger,
	skippedState: Int,
	firstState: Int,
	adController: ads_mobile_sdk.rf0,
	secondState: Int
) {
	if (state.get() != skippedState) {
		when (state.get()) {
			firstState -> adController.j.a(3)
			secondState -> adController.j.a(2)
			else -> adController.j.a(1)
		}
	}
	// Runs every time, even when the state matches skippedState and no level is passed.
	adController.a(null as Activity?)
}
