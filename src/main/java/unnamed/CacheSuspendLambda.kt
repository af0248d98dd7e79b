package unnamed

import kotlin.coroutines.Continuation

/**
 * The compass fragment's cache-clearing block, run off the main thread (BillingSuspendLambda kind
 * 7) when the string mapping has changed: kind 1 deletes the cached face textures (TextureCache's
 * "face_", "side_" and "vertical_" files), so that the next generation paints them with the new
 * words.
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
        val context = fragment.requireContext()
        TextureCache.clearPrefix(context, TextureCache.FACE_PREFIX)
        TextureCache.clearPrefix(context, "side_")
        TextureCache.clearPrefix(context, "vertical_")
        return Unit
    }
}
