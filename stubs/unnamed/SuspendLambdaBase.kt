package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda, internal to the stdlib) on
 * the public API: the body is a state machine in invokeSuspend that passes itself as the
 * continuation when it suspends; resuming runs the body again with the result (a failure is
 * rethrown at once), and its outcome completes the caller's continuation.
 * kotlinx's launch takes it as a suspend block, a Function2 of (receiver, continuation).
 */
abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    completion: Any?,
) : Continuation<Any?>, Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    abstract fun invokeSuspend(result: Any?): Any?

    /** A fresh instance for one run, bound to the caller's continuation. */
    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create has not been overridden")

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(receiver, completion as Continuation<Any?>) as SuspendLambdaBase).invokeSuspend(Unit)

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrThrow())
        } catch (thrown: Throwable) {
            completion!!.resumeWith(Result.failure(thrown))
            return
        }
        if (outcome === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(Result.success(outcome))
    }
}
