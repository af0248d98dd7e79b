package unnamed

import kotlin.coroutines.Continuation

/**
 * The compass fragment's cache-clearing block, run off the main thread when the string mapping
 * has changed: kind 1 deletes the cached face textures (the files in filesDir whose names start
 * with "face_", "side_" or "vertical_"), so that the next generation paints them with the new words.
 */
class CacheSuspendLambda(
    @JvmField val fragment: CompassFragment,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion) {

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        CacheSuspendLambda(fragment, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val dir = fragment.requireContext().filesDir
        for (prefix in arrayOf("face_", "side_", "vertical_")) {
            dir.listFiles { file -> file.name.startsWith(prefix) }?.forEach { it.delete() }
        }
        return Unit
    }
}
