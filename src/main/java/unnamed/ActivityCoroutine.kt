package unnamed

import android.os.SystemClock
import com.evlezo.mobile.MainMobileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The main screen's coroutine blocks, by kind. 1 hides the menu once the screen has gone
 * untouched for longDelayMs, looking every shortDelayMs; a screen reader or an open dialog keeps
 * it up (DelayedAdsInitCoroutine kind 1 runs it while the screen is started). The ads' start, kind 0,
 * is DelayedAdsInitCoroutine's; here it ends at once.
 */
class ActivityCoroutine(val activity: MainMobileActivity, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (kind != 1) {
			return
		}
		while (scope.isActive) {
			delay(activity.shortDelayMs)
			val model = activity.getViewModel()
			val idle = SystemClock.elapsedRealtime() - activity.lastInteractionTime
			if (model.menuVisible && activity.lastInteractionTime != -1L && idle >= activity.longDelayMs
				&& !activity.accessibilityEnabled && !activity.hasDialogFragment()) {
				model.menuVisible = false
				activity.updateMenuButtons()
			}
		}
	}
}
