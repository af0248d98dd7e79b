/*
 * Runs one of three suspendable bodies under one class, chosen by the kind that each constructor
 * fixes. invoke asks create for a fresh copy that holds the same constructor data plus the new
 * scope, then starts that copy's invokeSuspend with a Unit success. When a call inside returns the
 * suspended marker, the copy returns it too. The later resume re-enters invokeSuspend, which finds
 * its place again only from the saved fields. Those fields mean different things for each kind, so
 * each branch of create must copy what its kind reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll

/**
 * Coroutine body shared by three callers; [kind] picks the one that runs:
 * 0 polls SKU details once a second while the repository is open,
 * 1 launches one job per slot on the ad SDK's scope and waits for all of them,
 * 2 hands a bundle on to the ad SDK.
 *
 * Kind 0 keeps its resume point in [argInt] and its loop flag in [savedInt];
 * the other kinds keep their resume point in [savedInt].
 */
class AdLoadCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    var savedInt: Int = 0

    @JvmField
    val kind: Int

    /**
     * Kind 1 keeps its ClientData here and kind 2 its ads_mobile_sdk.zm0. Kind 0 uses it only to
     * hold skuDetails across a suspended currentProducts call, and clears it before each wait.
     */
    @JvmField
    var argObject: Any? = null

    /**
     * Kind 1 reads it as the number of jobs to launch and kind 2 as the code it passes on. Kind 0
     * writes 1, 2 or 3 here before suspending in loadProductDetails, currentProducts or the delay.
     */
    @JvmField
    var argInt: Int = 0

    @JvmField
    val owner: Any?

    @JvmField
    var receiver: Any? = null

    constructor(count: Int, source: ads_mobile_sdk.su1?, clientData: ClientData?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        argObject = clientData
        argInt = count
        owner = source
    }

    /**
     * Unlike the other two constructors, this one fills receiver itself, with the Bundle. That is
     * why create's kind 2 branch ignores the scope argument.
     */
    constructor(sdk: ads_mobile_sdk.zm0?, code: Int, extras: Bundle?, name: String?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        argObject = sdk
        argInt = code
        receiver = extras
        owner = name
    }

    constructor(repository: BillingManager?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        owner = repository
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        val kind = this.kind
        val owner = this.owner
        return when (kind) {
            0 -> {
                val copy = AdLoadCoroutine(owner as BillingManager?, completion)
                copy.receiver = value
                copy
            }
            1 -> {
                val clientData = this.argObject as ClientData?
                val copy = AdLoadCoroutine(argInt, owner as ads_mobile_sdk.su1?, clientData, completion)
                copy.receiver = value
                copy
            }
            else -> AdLoadCoroutine(argObject as ads_mobile_sdk.zm0?, argInt, receiver as Bundle?, owner as String?, completion)
        }
    }

    /**
     * The three branches differ only in the cast of p1. A p1 of another type fails that cast
     * before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Result.success<Any?>(Unit)
        return when (kind) {
            0 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as AdLoadCoroutine).invokeSuspend(unit)
            1 -> (create(p1 as ProducerScope<*>?, p2 as Continuation<*>) as AdLoadCoroutine).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as AdLoadCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        val owner = this.owner
        val suspended: Any = COROUTINE_SUSPENDED
        val unit: Any = Unit
        return when (kind) {
            0 -> {
                val repository = owner as BillingManager
                val skuDetails = repository.purchaseEvents
                val scope = receiver as CoroutineScope?
                val state = argInt
                var running: Int
                // For kind 0, argInt 0 is a fresh start, 1 a return from loadProductDetails, 2 a
                // return from currentProducts carrying the details, and 3 a return from the delay.
                // Each resumed path finishes the step it was in and then rejoins the loop check.
                if (state != 0) {
                    if (state != 3) {
                        if (state != 1 && state != 2) {
                            ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val saved: Int
                        val holder: MutableLiveData<Any?>
                        val details: Any?
                        if (state == 2) {
                            saved = savedInt
                            holder = argObject as MutableLiveData<Any?>
                            details = result.getOrThrow()
                        } else {
                            saved = savedInt
                            result.getOrThrow()
                            receiver = scope
                            argObject = skuDetails
                            savedInt = saved
                            argInt = 2
                            details = repository::currentProducts.startCoroutineUninterceptedOrReturn(this)
                            if (details === suspended) {
                                return suspended
                            }
                            holder = skuDetails
                        }
                        holder.postValue(details)
                        receiver = scope
                        argObject = null
                        savedInt = saved
                        argInt = 3
                        if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        result.getOrThrow()
                    }
                    // After each wait, the loop goes on only while skuDetails has active observers.
                    running = if (skuDetails.hasActiveObservers()) 1 else 0
                } else {
                    // On the first run, running is forced to 1, so the loop body runs once even if
                    // skuDetails has no observers yet.
                    result.getOrThrow()
                    running = 1
                }
                // Stays the suspended marker unless the exit check replaces it with Unit, so each
                // break after a suspended call hands the marker back to the caller.
                var outcome: Any? = suspended
                while (true) {
                    // Checked before every pass, the first included: a cancelled scope, a released
                    // repository or running 0 ends the body with Unit. A null receiver fails here
                    // at the non-null assertion.
                    if (!scope!!.isActive || repository.isReleased() || running == 0) {
                        outcome = unit
                        break
                    }
                    Logger2.log(repository, "querySkuDetails coroutine running")
                    val client = repository.billingClient
                    // Queries only when the client is ready; otherwise it just waits a second and
                    // checks again.
                    if (client.isReady()) {
                        // The scope, the running flag and the next state are written before each
                        // suspending call. A resume starts invokeSuspend afresh and can rebuild
                        // its place only from these fields.
                        receiver = scope
                        savedInt = running
                        argInt = 1
                        if (repository::loadProductDetails.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            break
                        }
                        receiver = scope
                        argObject = skuDetails
                        savedInt = running
                        argInt = 2
                        val details = repository::currentProducts.startCoroutineUninterceptedOrReturn(this)
                        if (details === suspended) {
                            break
                        }
                        skuDetails.postValue(details)
                    }
                    receiver = scope
                    argObject = null
                    savedInt = running
                    argInt = 3
                    if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        break
                    }
                    // Example of one pass: the client is ready and no call suspends, so details
                    // are loaded, posted and followed by the one-second delay. If skuDetails now
                    // has no active observers, running becomes 0 and the next check returns Unit.
                    running = if (skuDetails.hasActiveObservers()) 1 else 0
                }
                outcome
            }
            1 -> {
                val label = savedInt
                if (label != 0) {
                    if (label != 1) {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = receiver as ProducerScope<*>?
                    val size = (argObject as ClientData).items.size
                    val jobs = ArrayList<Any?>()
                    // Example: argInt 3 launches jobs for i = 0, 1 and 2, all sharing the same
                    // item count and producer. With 0 the list stays empty and joinAll has nothing
                    // to wait for.
                    for (i in 0 until argInt) {
                        val source = owner as ads_mobile_sdk.su1
                        jobs.add(
                            AdScope.launch(source.t, null, null, ads_mobile_sdk.ou1(source, i, size, argObject as ClientData?, producer, null),
                                3)
                        )
                    }
                    // Label 1 is stored before joinAll, so a resume goes to the branch above,
                    // which only checks the result and returns Unit.
                    savedInt = 1
                    if (suspend { (jobs as List<Job>).joinAll() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                // Kind 2 never hands this continuation to another call, so it ends in one step. It
                // marks savedInt 1, passes field a of the ads_mobile_sdk.zm0 with the code, extras
                // and name to ads_mobile_sdk.um0.a, and returns Unit whatever that call gives
                // back.
                val label = savedInt
                if (label != 0) {
                    if (label != 1) {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val delegate = (argObject as ads_mobile_sdk.zm0).a
                    val code = argInt
                    val extras = receiver as Bundle?
                    val name = owner as String?
                    savedInt = 1
                    ads_mobile_sdk.um0.a(delegate, code, extras, name)
                }
                unit
            }
        }
    }
}
