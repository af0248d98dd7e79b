/*
 * Compares rect sizes taken from the invoke parameters with a container's size and, when both
 * checks pass, emits one action per map entry. Each emit runs in its own coroutine launched on
 * EffectDispatchers.dispatcher, so invoke returns without waiting for them.
 */
package unnamed

import ads_mobile_sdk.ha
import ads_mobile_sdk.mo
import ads_mobile_sdk.qo3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches one action per map entry once both tracked rects are enabled and
 * match the size of the container rect.
 */
class ScopedMapEffect(
    scope: CoroutineScope,
    map: Map<String, Any?>
) : GeometryEffect, mo(scope, map) {
    override suspend fun invoke(params: qo3) {
        val parent = params.d
        val self = params.i
        val target = params.g
        val parentWidth = parent.width()
        val parentHeight = params.d.height()
        // Sizes must match exactly: with a 100x50 container, 100x50 passes and 100x49 fails. A
        // false flag makes its check false, which suppresses every emit.
        val mostlyHorizontallyVisible = if (params.h) {
            target.height() == parentHeight &&
                    target.width() == parentWidth
        } else false
        val mostlyVerticallyVisible = if (params.j) {
            self.height() == parentHeight &&
                    self.width() == parentWidth
        } else false
        val isVisible = mostlyHorizontallyVisible && mostlyVerticallyVisible
        if (isVisible) {
            for ((key, value) in b as Map<*, *>) {
                val effectScope = a as CoroutineScope
                // Each entry's key must be a String or the cast throws before anything is launched
                // for it.
                val action = ha(key as String, value, null, 16)
                effectScope.launch(EffectDispatchers.dispatcher) {
                    ActionEvents.emit(action)
                }
            }
        }
    }
}
