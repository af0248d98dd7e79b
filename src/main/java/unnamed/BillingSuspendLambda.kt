/*
 * Runs one restartable coroutine body that serves as many separate suspend lambdas, with caseId
 * choosing among Play Billing client calls, flow collection and forwarding, periodic loops tied to
 * a scope, a channel worker pool and several ad and network callbacks. A caller invokes an
 * instance as a two-argument function with a receiver and a continuation. invoke builds a fresh
 * copy through create or a constructor, so the running copy owns its own label and capturedValue,
 * and then starts that copy through invokeSuspend. The bodies that suspend set label before the
 * suspending call and return COROUTINE_SUSPENDED when it suspends; on resumption they re-enter
 * with the call's result and pass it to Preconditions.throwOnFailure before using it.
 * capturedValue and input carry the captured objects, and the looping bodies also park the scope
 * in capturedValue so it is still there after a suspension.
 */
package unnamed

import ads_mobile_sdk.AdController
import ads_mobile_sdk.AdEventSource
import ads_mobile_sdk.AdEventType
import ads_mobile_sdk.AdStateHolder
import ads_mobile_sdk.ForwardingCollector
import ads_mobile_sdk.HttpRequestTask
import ads_mobile_sdk.RequestExecutor
import ads_mobile_sdk.RequestMapper
import ads_mobile_sdk.SignalCollector
import ads_mobile_sdk.WorkerPool
import android.location.Location
import android.view.View
import androidx.lifecycle.withStateAtLeast
import com.android.billingclient.api.ConsumeParams
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.chromium.net.UrlResponseInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
// The names the bodies give to library types and to the app's own classes, mapped to the public
// kotlin, kotlinx, lifecycle and billing API and to the app classes they stand for.
import androidx.lifecycle.Lifecycle as LifecycleRef
import androidx.lifecycle.Lifecycle as LifecycleRegistryRef
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.LifecycleDestroyedException as DestroyedException
import com.android.billingclient.api.AcknowledgePurchaseParams.Builder as ParamsBuilder
import com.android.billingclient.api.ConsumeParams as PurchaseTokenParams
import com.android.billingclient.api.Purchase as BillingRequest
import com.android.billingclient.api.QueryProductDetailsParams as ProductDetailsQuery
import com.android.billingclient.api.QueryPurchasesParams as QueryOptions
import kotlin.coroutines.CoroutineContext as CoroutineContextRef
import kotlin.jvm.internal.Intrinsics as IntrinsicChecks
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHandle
import unnamed.CompassFragment as BitmapCache
import unnamed.LocationActivity as LocationController
import unnamed.ResultChecks as Preconditions

/**
 * Continuation type taken by the constructors, create and invoke; its result type is Any? so one
 * class can resume with whatever value any case's awaited call produces.
 */
internal typealias CoroutineContinuation = Continuation<Any?>
/**
 * The class implements this shape so a caller runs it as (receiver, continuation); bodies 8 and 9
 * also call a captured function of this shape, passing this object as its continuation.
 */
internal typealias TwoArgFunction = Function2<Any?, Any?, Any?>
/**
 * Shape of the completion callback in body 20, which that body calls once the load has either
 * finished or thrown.
 */
private typealias NoArgFunction = () -> Any?
private typealias DataCollector = FlowCollector<Any?>
/**
 * Receiver type for body 5, which hands it unchanged to ScopedProducer.produce.
 */
private typealias ProducerScopeHandle = ProducerScope<Any?>

/**
 * Coroutine body shared by several suspend lambdas. [caseId] selects the body that runs,
 * [label] holds the resume point (for case 23 it holds the number of workers to start).
 */
class BillingSuspendLambda : SuspendLambdaBase, TwoArgFunction {
    // Chooses which branch create, invoke and invokeSuspend take; it is fixed per instance, and
    // any value outside 0 to 28 takes the else branches, where create rebuilds it as case 29.
    @JvmField
    val caseId: Int
    // Holds the first captured object, or, for the cases whose create copies the call's receiver,
    // that receiver (scope, collector or channel). The looping bodies rewrite it with the scope
    // before each delay, and body 16 keeps its handler here while it waits on the channel.
    @JvmField
    var capturedValue: Any? = null
    // Second captured object; it is never reassigned, and create and invoke pass it unchanged into
    // each fresh copy.
    @JvmField
    val input: Any?
    @JvmField
    var label: Int = 0

    // Used only for case 23: the worker count goes into label, which body 23 reads as the end of
    // its range instead of as a resume point. Example: a count of 4 gives label 4, and a run of
    // that copy launches four workers.
    constructor(pool: WorkerPool?, count: Int, completion: CoroutineContinuation?) : super(2, completion) {
        this.caseId = 23
        this.input = pool
        this.label = count
    }

    // Used by the cases that capture two objects; label starts at 0, so invokeSuspend begins at
    // the first step of the chosen body.
    constructor(
        capturedValue: Any?,
        input: Any?,
        completion: CoroutineContinuation?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.capturedValue = capturedValue
        this.input = input
    }

    // Used by the cases that capture one object; for most of them create fills capturedValue with
    // the call's receiver right after construction, while body 16 leaves it null until it parks a
    // handler there.
    constructor(input: Any?, completion: CoroutineContinuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.input = input
    }

    // Returns a new instance bound to completion, copying the captured objects with casts to the
    // types each case expects, so an object of the wrong type fails here with ClassCastException
    // before any body runs. The one-object cases keep the call's receiver, passed in as value, in
    // capturedValue; the two-object cases and case 16 ignore value.
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (this.caseId) {
            // Cases 0 to 4 each pair the BillingManager with one billing parameter object; the
            // coroutine scope receiver is not kept.
            0 -> return BillingSuspendLambda(capturedValue as BillingManager?, input as ParamsBuilder?, completion, 0)
            1 -> return BillingSuspendLambda(capturedValue as BillingManager?, input as PurchaseTokenParams?, completion, 1)
            2 -> return BillingSuspendLambda(capturedValue as BillingManager?, input as QueryOptions?, completion, 2)
            3 -> return BillingSuspendLambda(capturedValue as BillingManager?, input as BillingRequest?, completion, 3)
            4 -> return BillingSuspendLambda(capturedValue as BillingManager?, input as ProductDetailsQuery?, completion, 4)
            5 -> {
                // Keeps the producer as input and stores the ProducerScope receiver in
                // capturedValue, which body 5 reads as the scope argument.
                val lambda = BillingSuspendLambda(input as ScopedProducer?, completion, 5)
                lambda.capturedValue = value
                return lambda
            }
            6 -> {
                val lambda = BillingSuspendLambda(input as FlowSource?, completion, 6)
                lambda.capturedValue = value
                return lambda
            }
            7 -> {
                val lambda = BillingSuspendLambda(input as BitmapCache?, completion, 7)
                lambda.capturedValue = value
                return lambda
            }
            // Cases 8 and 9 keep a captured two-argument function, later called with the event
            // payload or with the holder's value.
            8 -> return BillingSuspendLambda(capturedValue as TwoArgFunction?, input as EventPayload?, completion, 8)
            9 -> return BillingSuspendLambda(capturedValue as TwoArgFunction?, input as ValueHolder?, completion, 9)
            10 -> return BillingSuspendLambda(capturedValue as DatabaseHolder?, input as DatabaseCallback?, completion, 10)
            11 -> {
                val lambda = BillingSuspendLambda(input as List<*>?, completion, 11)
                lambda.capturedValue = value
                return lambda
            }
            12 -> {
                val lambda = BillingSuspendLambda(input as PeriodicSender?, completion, 12)
                lambda.capturedValue = value
                return lambda
            }
            13 -> {
                val lambda = BillingSuspendLambda(input as PeriodicFlusher?, completion, 13)
                lambda.capturedValue = value
                return lambda
            }
            14 -> {
                val lambda = BillingSuspendLambda(input as LocationController?, completion, 14)
                lambda.capturedValue = value
                return lambda
            }
            15 -> {
                val lambda = BillingSuspendLambda(input as TimeUpdateOwner?, completion, 15)
                lambda.capturedValue = value
                return lambda
            }
            // Case 16 keeps only the worker state; capturedValue stays null until body 16 parks
            // the handler there before receiving.
            16 -> return BillingSuspendLambda(input as WorkerState?, completion, 16)
            17 -> return BillingSuspendLambda(capturedValue as LocationHandler?, input as Location?, completion, 17)
            18 -> {
                val lambda = BillingSuspendLambda(input as RefreshController?, completion, 18)
                lambda.capturedValue = value
                return lambda
            }
            19 -> {
                val lambda = BillingSuspendLambda(input as StateHolderFlow?, completion, 19)
                lambda.capturedValue = value
                return lambda
            }
            20 -> return BillingSuspendLambda(capturedValue as SetLoader?, input as NoArgFunction?, completion, 20)
            21 -> {
                val lambda = BillingSuspendLambda(input as DataCollector?, completion, 21)
                lambda.capturedValue = value
                return lambda
            }
            22 -> return BillingSuspendLambda(capturedValue as AdController?, input as AdEventSource?, completion, 22)
            // Carries the current label into the copy because for case 23 it is the worker count;
            // body 23 never writes label, so every copy made from this instance launches the same
            // number of workers.
            23 -> {
                val lambda = BillingSuspendLambda(input as WorkerPool?, label, completion)
                lambda.capturedValue = value
                return lambda
            }
            24 -> return BillingSuspendLambda(capturedValue as AdController?, input as View?, completion, 24)
            25 -> return BillingSuspendLambda(capturedValue as HttpRequestTask?, input as UrlResponseInfo?, completion, 25)
            26 -> return BillingSuspendLambda(capturedValue as AdStateHolder?, input as EventTarget?, completion, 26)
            27 -> return BillingSuspendLambda(capturedValue as SignalCollector?, input as Set<*>?, completion, 27)
            28 -> return BillingSuspendLambda(capturedValue as SharedDataFlow?, input as StateTarget?, completion, 28)
            else -> return BillingSuspendLambda(capturedValue as RequestExecutor?, input as PendingRequest?, completion, 29)
        }
    }

    // Starts one run: builds a fresh copy for receiver p1 and continuation p2 and calls its
    // invokeSuspend with Unit as the first result. Most cases return what invokeSuspend returns,
    // either a final value or COROUTINE_SUSPENDED, so the caller knows whether to wait for a
    // resumption.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (this.caseId) {
            // The cast only checks the type of p1; whether the receiver is kept at all is decided
            // by create for each case.
            0 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            1 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            2 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            3 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            4 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            5 -> return (this.create(p1 as ProducerScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            6 -> return (this.create(p1 as DataCollector?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            7 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            8 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            9 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            10 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            // Case 11 expects a ProducerChannel receiver, which body 11 hands to the list emitter
            // as the target.
            11 -> return (this.create(p1 as ProducerChannel?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            12 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            13 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            14 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            15 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            16 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            17 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            18 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            // Returns COROUTINE_SUSPENDED whatever invokeSuspend gives back; on a first run body
            // 19 itself returns that marker or throws.
            19 -> {
                (this.create(p1 as DataCollector?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
                return suspended
            }
            20 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            // Case 21 passes p1 without a cast, so any receiver becomes the value that body 21
            // emits.
            21 -> return (this.create(p1, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            // Cases 22, 24, 25, 26 and 28 build the copy directly from the captured objects, so p1
            // is ignored and only the continuation p2 is used.
            22 -> return BillingSuspendLambda(capturedValue as AdController?, input as AdEventSource?, p2 as CoroutineContinuation, 22).invokeSuspend(unit)
            // Returns Unit whatever invokeSuspend gives, since body 23 launches its workers
            // without suspending and returns Unit itself.
            23 -> {
                (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
                return unit
            }
            24 -> return BillingSuspendLambda(capturedValue as AdController?, input as View?, p2 as CoroutineContinuation, 24).invokeSuspend(unit)
            25 -> return BillingSuspendLambda(capturedValue as HttpRequestTask?, input as UrlResponseInfo?, p2 as CoroutineContinuation, 25).invokeSuspend(unit)
            // Returns COROUTINE_SUSPENDED on this path, as body 26 on its first run either
            // suspends inside collect or throws.
            26 -> {
                BillingSuspendLambda(capturedValue as AdStateHolder?, input as EventTarget?, p2 as CoroutineContinuation, 26).invokeSuspend(unit)
                return suspended
            }
            27 -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
            // Same handling as case 26, for the shared flow forwarded by body 28.
            28 -> {
                BillingSuspendLambda(capturedValue as SharedDataFlow?, input as StateTarget?, p2 as CoroutineContinuation, 28).invokeSuspend(unit)
                return suspended
            }
            else -> return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation) as BillingSuspendLambda).invokeSuspend(unit)
        }
    }

    // Runs or resumes the body chosen by caseId. result is Unit on a first run and the awaited
    // call's outcome on a resumption, and label tells which step to continue from. A body returns
    // COROUTINE_SUSPENDED when a call it made suspended, and otherwise its final value, which for
    // many bodies is Unit.
    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        // Bodies that finish with Unit return this; it is switched to COROUTINE_SUSPENDED when
        // their call suspends, or to null after the label guard.
        var outcome: Any? = Unit
        // Local copy of the marker; bodies 19, 26 and 28 set it to null after the label guard so
        // that null is returned instead.
        var suspended: Any? = COROUTINE_SUSPENDED
        when (this.caseId) {
            // Acknowledges a purchase: builds the params from the captured builder, gives the
            // client a DeferredListener tied to a fresh DeferredResult, and awaits that result. On
            // a resumption at label 1 the awaited value is returned as it is.
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // Rethrows when the resumed result holds a failure; otherwise the result
                        // is the acknowledge outcome and goes straight back to the caller.
                        Preconditions.throwOnFailure(current)
                    } else {
                        // A label other than 0 or 1 means this copy was resumed in a state it
                        // never entered; each body that checks label uses this same guard and
                        // message.
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val client = (capturedValue as BillingManager).billingClient.client
                    val params = (input as ParamsBuilder).build()
                    // Set before the request so that the resumption re-enters the label 1 branch
                    // instead of sending the acknowledgement a second time.
                    this.label = 1
                    val deferred = DeferredResult()
                    val listener = DeferredListener()
                    // The listener is given the deferred before the request starts, so a callback
                    // that fires during acknowledgePurchase already finds it.
                    listener.deferred = deferred
                    client.acknowledgePurchase(params, listener)
                    current = deferred.await(this)
                    if (current === suspended) {
                        current = suspended
                    }
                }
                return current
            }
            // Consumes a purchase: copies the token from the captured ConsumeParams into a new
            // ConsumeParams builder, then awaits the consume response through a
            // DeferredResponseListener the same way case 0 awaits its result.
            1 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                        return current
                    }
                    ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Preconditions.throwOnFailure(current)
                    val client = (capturedValue as BillingManager).billingClient.client
                    val token: String? = (input as PurchaseTokenParams).purchaseToken
                    // A null token skips the request entirely and goes to the argument check with
                    // the message below; no client call is made in that case.
                    if (token != null) {
                        val builder = ConsumeParams.newBuilder()
                        builder.setPurchaseToken(token)
                        this.label = 1
                        val deferred = DeferredResult()
                        val listener = DeferredResponseListener()
                        listener.deferred = deferred
                        client.consumeAsync(builder.build(), listener)
                        current = deferred.await(this)
                        if (current === suspended) {
                            current = suspended
                        }
                        return current
                    }
                    ArgumentCheck.throwIllegalArgument("Purchase token must be set")
                }
                current = null
                return current
            }
            // Queries purchases with the captured options and returns the awaited response; a null
            // input fails at options!! with NullPointerException before the client is called.
            2 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val client = (capturedValue as BillingManager).billingClient.client
                    val options = input as QueryOptions?
                    this.label = 1
                    val deferred = DeferredResult()
                    val listener = DeferredResponseListener()
                    listener.deferred = deferred
                    client.queryPurchasesAsync(options!!, listener)
                    current = deferred.await(this)
                    if (current === suspended) {
                        current = suspended
                    }
                }
                return current
            }
            // Runs manager.handlePurchase as a suspending block with this object as its
            // continuation, so if it suspends, its completion resumes this body at label 1, which
            // returns Unit.
            3 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val manager = capturedValue as BillingManager
                    val request = input as BillingRequest
                    this.label = 1
                    if (suspend { manager.handlePurchase(request) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Queries product details; the request is sent only when query.zza() is non-null, and
            // otherwise the argument check runs with the message below.
            4 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                        return current
                    }
                    ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Preconditions.throwOnFailure(current)
                    val client = (capturedValue as BillingManager).billingClient.client
                    val query = input as ProductDetailsQuery
                    if (query.zza() != null) {
                        val params = query
                        this.label = 1
                        val deferred = DeferredResult()
                        val listener = DeferredListener()
                        listener.deferred = deferred
                        client.queryProductDetailsAsync(params, listener)
                        current = deferred.await(this)
                        if (current === suspended) {
                            current = suspended
                        }
                        return current
                    }
                    ArgumentCheck.throwIllegalArgument("Product list must be set to a non empty list.")
                }
                current = null
                return current
            }
            // Delegates to producer.produce with the ProducerScope receiver; the body returns Unit
            // once that call has finished, either at once or after a resumption at label 1.
            5 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val scope = capturedValue as ProducerScopeHandle?
                    val producer = input as ScopedProducer
                    this.label = 1
                    if (producer.produce(scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Has source.collectInto push into the FlowCollector receiver, finishing with Unit in
            // the same way as case 5.
            6 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val collector = capturedValue as DataCollector?
                    val source = input as FlowSource
                    this.label = 1
                    if (source.collectInto(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Logs through the scope, then runs a CacheSuspendLambda for the cache on
            // Dispatchers.IO via withContext, suspending this body until that block completes,
            // after which it returns Unit.
            7 -> {
                val cache = input as BitmapCache
                val scope = capturedValue as CoroutineScopeHandle?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    Logger2.logDebug(scope, "replaceword delete cached bitmap")
                    val dispatcherContext: CoroutineContextRef = Dispatchers.IO
                    val block = CacheSuspendLambda(cache, null, 1)
                    // Nothing after the resumption uses the scope, so the field is cleared before
                    // suspending and holds no reference to it while the IO work runs.
                    this.capturedValue = null
                    this.label = 1
                    if (CoroutineBuilders.withContext(dispatcherContext, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Calls the captured function with the payload and this object as continuation, and
            // returns its result directly or, after a suspension, the value it resumes with.
            8 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val function = capturedValue as TwoArgFunction
                    val payload = input as EventPayload?
                    this.label = 1
                    current = function.invoke(payload, this)
                    if (current === suspended) {
                        current = suspended
                    }
                }
                return current
            }
            // Same as case 8, but passes the holder's value, read once at the start before the
            // call.
            9 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val function = capturedValue as TwoArgFunction
                    val holderValue = (input as ValueHolder).value
                    this.label = 1
                    current = function.invoke(holderValue, this)
                    if (current === suspended) {
                        current = suspended
                    }
                }
                return current
            }
            // Runs a database operation: performs the holder's check first when needsCheck says
            // so, then hands a TransactionBlock built with the callback to the connection pool and
            // returns what the pool gives back.
            10 -> {
                val database = capturedValue as DatabaseHolder
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    if (database.needsCheck()) {
                        database.runCheck()
                    }
                    val callback = input as DatabaseCallback?
                    val block = TransactionBlock(false, database, null, callback)
                    this.label = 1
                    val manager = database.connectionManager
                    // A connectionManager that was never set raises the uninitialized-property
                    // error naming it; the throw that follows ends the branch, so manager is known
                    // non-null for the call below.
                    if (manager == null) {
                        IntrinsicChecks.throwUninitializedPropertyAccessException("connectionManager")
                        throw NullPointerException()
                    }
                    // useConnection takes this object as continuation, so a suspended pool call
                    // resumes at label 1 and its result is returned unchanged from there.
                    current = manager.pool.useConnection(true, block, this)
                    if (current === suspended) {
                        current = suspended
                    }
                }
                return current
            }
            // Hands the captured list and the ProducerChannel receiver to
            // ListEmitters.DEFAULT.emitAll, finishing with Unit once the emitter is done.
            11 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val channel = capturedValue as ProducerChannel?
                    val emitter = ListEmitters.DEFAULT
                    val list = input as List<*>?
                    this.label = 1
                    if (emitter.emitAll(list, channel, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Sends the sender's pending batch every intervalMs while the scope stays active: each
            // pass waits, then sends a non-null pending batch and clears pending. Example: with
            // intervalMs 500 and a batch set at 200 ms, the batch goes out on the pass that ends
            // at 500 ms.
            12 -> {
                val sender = input as PeriodicSender
                val scope = capturedValue as CoroutineScopeHandle?
                val state = label
                // A resumption at label 1 arrives right after a delay, so it first does the send
                // that the suspended pass skipped, then rejoins the loop.
                if (state != 0) {
                    if (state != 1) {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Preconditions.throwOnFailure(current)
                    val batch = sender.pending
                    if (batch != null) {
                        sender.send(batch)
                    }
                    // Cleared after the send, so the same batch is not sent again by the next pass
                    // of this loop.
                    sender.pending = null
                } else {
                    Preconditions.throwOnFailure(current)
                }
                // Tested before every delay, so once the scope is no longer active the loop ends
                // and the body returns Unit without another send.
                while (ScopeState.isActive(scope)) {
                    val interval = sender.intervalMs
                    // The scope is parked in capturedValue because locals do not survive the
                    // suspension; on resumption it is read back at the top of the body.
                    this.capturedValue = scope
                    this.label = 1
                    // On suspension the loop breaks out to return the marker, and the delay's
                    // completion re-enters this body at label 1.
                    if (Delays.delay(interval, this) === suspended) {
                        outcome = suspended
                        break
                    }
                    val batch = sender.pending
                    if (batch != null) {
                        sender.send(batch)
                    }
                    sender.pending = null
                }
                return outcome
            }
            // Same loop as case 12 for a PeriodicFlusher, except that pending is cleared only
            // after a non-null entry has been flushed.
            13 -> {
                val flusher = input as PeriodicFlusher
                val scope = capturedValue as CoroutineScopeHandle?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Preconditions.throwOnFailure(current)
                    val entry = flusher.pending
                    if (entry != null) {
                        flusher.flush(entry)
                        flusher.pending = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                }
                while (ScopeState.isActive(scope)) {
                    val interval = flusher.intervalMs
                    this.capturedValue = scope
                    this.label = 1
                    if (Delays.delay(interval, this) === suspended) {
                        outcome = suspended
                        break
                    }
                    val entry = flusher.pending
                    if (entry != null) {
                        flusher.flush(entry)
                        flusher.pending = null
                    }
                }
                return outcome
            }
            // Waits 3000 ms after logging, then marks the location state as waiting for a location
            // and starts the tracker's updates with true; both steps run after the wait, whether
            // the delay suspended or returned at once.
            14 -> {
                val controller = input as LocationController
                val scope = capturedValue as CoroutineScopeHandle?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Preconditions.throwOnFailure(current)
                } else {
                    Preconditions.throwOnFailure(current)
                    Logger2.logDebug(scope, "location settings ok now. launch updates")
                    // The scope is only needed for the log above, so it is not kept across the
                    // delay.
                    this.capturedValue = null
                    this.label = 1
                    if (Delays.delay(3000L, this) === suspended) {
                        return suspended
                    }
                }
                controller.locationState.setStatus(LocationStatus.WAITING_LOCATION)
                controller.locationState.tracker.startUpdates(true)
                return outcome
            }
            // Calls owner.updateTime roughly once every 1000 ms while the scope is active, and
            // only while the owner's lifecycle is at least STARTED; the finally message is logged
            // once the loop ends or anything is thrown.
            15 -> {
                val scope = capturedValue as CoroutineScopeHandle?
                val state = label
                // Label 1 resumes after withStateAtLeast, so the 1000 ms delay of that pass still
                // has to run; label 2 resumes after that delay and goes straight back to the loop
                // test.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Each resumption path sits in its own try so that a failure delivered on
                        // resumption still logs the finally message before it propagates.
                        try {
                            Preconditions.throwOnFailure(current)
                        } catch (e: Throwable) {
                            Logger2.logDebug(scope, "update time coroutine finally")
                            throw e
                        }
                    } else {
                        try {
                            Preconditions.throwOnFailure(current)
                            this.capturedValue = scope
                            this.label = 2
                            if (Delays.delay(1000L, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            Logger2.logDebug(scope, "update time coroutine finally")
                            throw e
                        }
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                }
                try {
                    while (ScopeState.isActive(scope)) {
                        val owner = input as TimeUpdateOwner
                        val lifecycle: LifecycleRef = owner.lifecycle
                        val minState = LifecycleState.STARTED
                        val defaultDispatcher = Dispatchers.Default
                        val dispatcher = Dispatchers.Main.immediate
                        // context here is this coroutine's own context; when Main.immediate needs
                        // no dispatch for it, the body is already on the main thread and can act
                        // on the lifecycle directly.
                        val dispatchNeeded = dispatcher.isDispatchNeeded(context)
                        // A destroyed lifecycle seen on the main thread ends the loop with
                        // DestroyedException, which the outer catch logs and rethrows.
                        if (!dispatchNeeded && (lifecycle as LifecycleRegistryRef).currentState == LifecycleState.DESTROYED) {
                            throw DestroyedException()
                        }
                        // Example: on the main thread with state RESUMED, compareTo(STARTED) is
                        // positive, so updateTime runs at once; with CREATED it is negative, so
                        // the body waits for STARTED instead.
                        if (!dispatchNeeded && (lifecycle as LifecycleRegistryRef).currentState.compareTo(minState) >= 0) {
                            owner.updateTime()
                        } else {
                            // Wait until the lifecycle reaches STARTED, then update on the main dispatcher
                            val action = { owner.updateTime() }
                            this.capturedValue = scope
                            this.label = 1
                            // The block takes this object as continuation, so its completion
                            // re-enters the label 1 branch, which still runs this pass's 1000 ms
                            // delay.
                            if (suspend { lifecycle.withStateAtLeast(minState, action) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        }
                        this.capturedValue = scope
                        this.label = 2
                        if (Delays.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    Logger2.logDebug(scope, "update time coroutine finally")
                    throw e
                }
                // Reached when the scope is no longer active; it is the same message the catch
                // logs, so it appears on both normal and failing exits.
                Logger2.logDebug(scope, "update time coroutine finally")
                return outcome
            }
            // Worker loop over a shared channel: each received item is passed to the handler, and
            // the shared remaining counter is decremented after each one; this worker returns Unit
            // when its decrement brings the counter to 0. Example: remaining 3 with one worker
            // handles three items, counting 2, 1, 0, and returns after the third.
            16 -> {
                val workers = input as WorkerState
                val remaining = workers.remaining as AtomicInteger
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Preconditions.throwOnFailure(current)
                    } else {
                        // Label 1 resumes after receive, so result is the received item, and the
                        // handler parked in capturedValue is called with it before the item is
                        // counted.
                        val handler: TwoArgFunction = capturedValue as SuspendHandler
                        Preconditions.throwOnFailure(current)
                        this.capturedValue = null
                        this.label = 2
                        if (handler.invoke(current, this) === suspended) {
                            return suspended
                        }
                    }
                    // A label 2 resumption lands here directly, since the handler has already
                    // finished with the item and only the count remains.
                    if (remaining.decrementAndGet() == 0) {
                        return outcome
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    // A counter already at 0 or below fails the check before anything is received.
                    if (remaining.get() <= 0) {
                        ArgumentCheck.throwIllegalState("Check failed.")
                        return null
                    }
                }
                // Each pass first checks the scope's job, so a cancelled scope stops the worker
                // with its cancellation exception before it waits on the channel again.
                while (true) {
                    (workers.scope as CoroutineScopeHandle).coroutineContext.ensureActive()
                    val handler: TwoArgFunction = workers.handler as SuspendHandler
                    val channel = workers.channel as WorkChannel
                    // The handler is parked across receive because the label 1 resumption needs it
                    // and the locals are gone by then.
                    this.capturedValue = handler
                    this.label = 1
                    val item = channel.receive(this)
                    if (item === suspended) {
                        break
                    }
                    // The label 2 resumption only counts the item and never reads the handler, so
                    // the reference is dropped before the call.
                    this.capturedValue = null
                    this.label = 2
                    if (handler.invoke(item, this) === suspended) {
                        break
                    }
                    if (remaining.decrementAndGet() == 0) {
                        return outcome
                    }
                }
                // Reached only through the two breaks, each taken when receive or the handler
                // suspended.
                return suspended
            }
            // Calls handler.onLocation with true and the captured location, and finishes with Unit
            // once that call completes.
            17 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val handler = capturedValue as LocationHandler
                    val location = input as Location?
                    this.label = 1
                    if (handler.onLocation(true, location, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Refreshes on a timer: waits intervalMs first, then repeatedly refreshes and waits
            // again, rereading intervalMs before each wait so a changed interval applies to the
            // next one.
            18 -> {
                val refresher = input as RefreshController
                val scope = capturedValue as CoroutineScopeHandle?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Preconditions.throwOnFailure(current)
                } else {
                    Preconditions.throwOnFailure(current)
                    if (!ScopeState.isActive(scope)) {
                        return outcome
                    }
                    val interval = refresher.intervalMs
                    this.capturedValue = scope
                    this.label = 1
                    if (Delays.delay(interval, this) === suspended) {
                        return suspended
                    }
                }
                var interval: Long
                do {
                    val enabled = refresher.enabled
                    // By precedence this reads (enabled not true and mode NONE) or visible not
                    // true. Example: enabled false with mode NONE stops; enabled null with another
                    // mode and visible true keeps refreshing; visible null or false stops in every
                    // case.
                    if (!IntrinsicChecks.areEqual(enabled, true) && refresher.mode == RefreshMode.NONE || !IntrinsicChecks.areEqual(refresher.visible, true)) {
                        return outcome
                    }
                    refresher.refresh()
                    // Tested after each refresh so no further wait starts in an inactive scope;
                    // the first wait is skipped the same way when the scope is already inactive.
                    if (!ScopeState.isActive(scope)) {
                        return outcome
                    }
                    interval = refresher.intervalMs
                    this.capturedValue = scope
                    this.label = 1
                } while (Delays.delay(interval, this) !== suspended)
                // Reached only when a delay suspended; a delay that returns at once loops straight
                // into the next check and refresh.
                outcome = suspended
                return outcome
            }
            // Forwards the StateHolderFlow into the FlowCollector receiver through a
            // CollectorLambda holding a fresh ValueRef; a resumption at label 1 that carries no
            // failure throws NothingValueException.
            19 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                        throw NothingValueException()
                    }
                    ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    suspended = null
                } else {
                    Preconditions.throwOnFailure(current)
                    val collector = capturedValue as DataCollector?
                    val ref = ValueRef()
                    val flow: HotFlow = input as StateHolderFlow
                    val forwarder = CollectorLambda(2, ref, collector)
                    this.label = 1
                    // The return value of collect is not checked, since the body returns
                    // COROUTINE_SUSPENDED either way.
                    flow.collect(forwarder, this)
                }
                return suspended
            }
            // Loads a set with loader.load and calls onDone once the load has finished or failed,
            // the way a finally block would; the loaded set itself is not returned, and the body
            // gives Unit.
            20 -> {
                val onDone = input as NoArgFunction
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Preconditions.throwOnFailure(current)
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    try {
                        val loader = capturedValue as SetLoader
                        this.label = 1
                        current = loader.load(this)
                        if (current === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                // The cast checks that the loaded value is a Set or null; any other type throws
                // ClassCastException and still reaches onDone.
                try {
                    current as Set<*>?
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return outcome
            }
            // Emits the receiver value kept in capturedValue into the captured FlowCollector,
            // running emit as a block continued by this object, and finishes with Unit.
            21 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val value = capturedValue
                    val collector = input as DataCollector
                    this.label = 1
                    if (suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Dispatches a CLOSE_AD event for the captured source through the controller's event
            // dispatcher, returning Unit after the dispatch completes.
            22 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val dispatcher = (capturedValue as AdController).eventDispatcher
                    val source = input as AdEventSource?
                    this.label = 1
                    if (dispatcher.dispatchEvent(source, AdEventType.CLOSE_AD, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Launches label workers in the receiver scope with the pool's context, each running a
            // WorkerLambda over the pool, and stores the resulting list in pool.workers. The body
            // never suspends, so it has no label check.
            23 -> {
                Preconditions.throwOnFailure(current)
                val scope = capturedValue as CoroutineScopeHandle?
                val pool = input as WorkerPool
                // label holds the number of workers to launch
                val range = 0.until(this.label)
                // The list's initial capacity comes from CollectionUtils.sizeOrDefault applied to
                // the range.
                val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(range, 10))
                val iterator = range.iterator()
                // Example: label 3 gives the range 0, 1, 2 and three launches; a label of 0 or a
                // negative count gives an empty range and an empty workers list.
                while (true) {
                    val rangeIterator = iterator
                    if (!rangeIterator.hasNext()) {
                        break
                    }
                    rangeIterator.nextInt()
                    list.add(CoroutineBuilders.launch(scope, pool.context, null, WorkerLambda(pool, null, 5), 2))
                }
                // pool.workers is replaced only after all launches are done, so it never holds a
                // partial list.
                pool.workers = list
                return outcome
            }
            // Passes the captured View to the controller's event dispatcher via dispatchView and
            // finishes with Unit.
            24 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val dispatcher = (capturedValue as AdController).eventDispatcher
                    val view = input as View?
                    this.label = 1
                    if (dispatcher.dispatchView(view, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Delivers the response's headers, a map from header name to its values, to the task's
            // headersCallback.
            25 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val callback = (capturedValue as HttpRequestTask).headersCallback
                    // With no callback set, the body returns Unit at once and label stays 0.
                    if (callback != null) {
                        val allHeaders: Map<String, List<String>> = (input as UrlResponseInfo).allHeaders
                        this.label = 1
                        if (callback.onHeaders(allHeaders, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            // Collects the holder's events flow into a ForwardingCollector around the target; a
            // collect that returns, or a resumption without failure, ends in
            // NothingValueException, so the body's only results are COROUTINE_SUSPENDED, a thrown
            // exception or null from the label guard.
            26 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        suspended = null
                        return suspended
                    }
                    Preconditions.throwOnFailure(current)
                } else {
                    Preconditions.throwOnFailure(current)
                    val events: DataFlow = (capturedValue as AdStateHolder).events
                    val forwarder = ForwardingCollector(input as EventTarget?, 0)
                    this.label = 1
                    if (events.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                throw NothingValueException()
            }
            // Runs SignalCollector.collectFor with the captured collector and set, and finishes
            // with Unit once it completes.
            27 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val collector = capturedValue as SignalCollector?
                    val set = input as Set<*>?
                    this.label = 1
                    if (SignalCollector.collectFor(collector, set, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Same shape as case 26, collecting a SharedDataFlow into a ForwardingCollector around
            // a StateTarget.
            28 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        suspended = null
                        return suspended
                    }
                    Preconditions.throwOnFailure(current)
                } else {
                    Preconditions.throwOnFailure(current)
                    val flow: DataFlow = capturedValue as SharedDataFlow
                    val forwarder = ForwardingCollector(input as StateTarget?, 1)
                    this.label = 1
                    if (flow.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                throw NothingValueException()
            }
            else -> {
                // Handles case 29 and any other caseId: maps the pending request with
                // RequestMapper.toRequest, runs it through the executor with false, and returns
                // the executor's result either directly or after a resumption.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Preconditions.throwOnFailure(current)
                    } else {
                        ArgumentCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                } else {
                    Preconditions.throwOnFailure(current)
                    val executor = capturedValue as RequestExecutor
                    val request = RequestMapper.toRequest(input as PendingRequest?)
                    this.label = 1
                    val code = RequestExecutor.code
                    current = executor.execute(request, false, this)
                    if (current === suspended) {
                        current = suspended
                    }
                }
                return current
            }
        }
    }
}
