/*
 * Implements one coroutine state machine that serves many two-argument suspend lambdas. Each
 * constructor stores a variant number and the captured values in four generic slots, create copies
 * such a template into a fresh instance, invoke runs that copy, and invokeSuspend runs the body
 * picked by variant. Inside a body, label records the suspension point the coroutine is waiting
 * at. Before each suspending call the code sets label and saves what it needs later into the
 * slots, returns COROUTINE_SUSPENDED if the callee suspends, and on resumption takes the path that
 * matches label. The bodies cover starting and stopping a shared flow, formatting an altitude for
 * display, tracing an ad request, logging adapter statuses, delayed consent loading, handling an
 * ad response, forwarding listener callbacks and running a task under a lock.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Bundle
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import androidx.core.location.LocationCompat
import com.evlezo.compass3d.R
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
// The names the bodies give to library types and to the app's own classes, mapped to the public
// kotlin and kotlinx API and to the app classes they stand for.
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.flow.SharingCommand as ShareCommand
import unnamed.Delays as DelayUtils
import unnamed.Failures as Errors
import unnamed.Logger2 as CommonUtils
import unnamed.ResultChecks as CoroutineUtils
import unnamed.SharedFlowBase
import unnamed.SharedFlowBase as BaseFragment

/**
 * Receives the formatted altitude, the formatted vertical accuracy (null when the location has
 * none) and the reference-name string, in that order; variant 2 is the only caller here.
 */
private typealias AltitudeCallback = Function3<String?, String?, String?, Unit>

/**
 * Coroutine state machine shared by several suspend lambdas; [variant] selects which body runs
 * and the capture fields hold that body's captured values between suspensions.
 */
class StateMachineLambda : SuspendLambdaBase, TwoArgFunction {

    // Fixed at construction and read by create, invoke and invokeSuspend. Values 0 to 10 have
    // their own branches. Every other value, including the 11 set by the single-owner constructor,
    // takes the default lock branch.
    @JvmField
    val variant: Int

    // Resume point of a running copy. 0 means not started, and each body sets it to the number of
    // its next suspension point just before making that call. A resume with a label the body does
    // not know reports an illegal state.
    @JvmField
    var label: Int = 0

    // For most variants this slot holds the last constructor argument (shared flow, callback,
    // UUID, load target, ad, listener data). Variant 4 uses it to keep the reporter across its
    // suspension.
    @JvmField
    var firstCapture: Any? = null

    // For variants 0, 2 and 6 this slot receives the value passed to create (sharing command,
    // scope, request). Other variants hold a constructor argument here or a value saved across a
    // suspension, such as the span in variant 3 or the lock in the default branch.
    @JvmField
    var secondCapture: Any? = null

    // Holds a constructor argument such as the start policy, presenter, name or JSON. Variants 3
    // and 5 and the default branch also overwrite it before suspending so the resumed run can read
    // the value back.
    @JvmField
    var thirdCapture: Any? = null

    // Holds a constructor argument such as the upstream flow, location, request or event data. The
    // default branch stores the profile name here across the lock wait.
    @JvmField
    var fourthCapture: Any? = null

    // Builds the default-branch lambda around an owner whose lock and dispatcher it uses. Only
    // firstCapture is set, so the other slots start null.
    constructor(owner: ads_mobile_sdk.bs3?, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 11
        firstCapture = owner
    }

    // Slot layout for variant 7 is target in first, loader in second, JSON in third and request in
    // fourth. Create's branch 7 passes them back in parameter order, not slot order.
    constructor(
        request: ads_mobile_sdk.eg2?,
        target: ads_mobile_sdk.it1?,
        loader: ads_mobile_sdk.wt1?,
        json: JsonData?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 7
        secondCapture = loader
        thirdCapture = json
        fourthCapture = request
        firstCapture = target
    }

    // Slot layout for variant 8 is ad in first, view in second, config in third and context holder
    // in fourth.
    constructor(
        adView: ads_mobile_sdk.vm?,
        config: ads_mobile_sdk.jy0?,
        contextHolder: AdContextHolder?,
        ad: ads_mobile_sdk.tx0?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 8
        secondCapture = adView
        thirdCapture = config
        fourthCapture = contextHolder
        firstCapture = ad
    }

    // Variant 4 template. firstCapture stays null until invokeSuspend copies the reporter there
    // before suspending.
    constructor(
        completion: CoroutineContinuation?,
        reporter: AdapterStatusReporter?,
        fetcher: ads_mobile_sdk.sb?,
        adapters: Set<*>?,
    ) : super(2, completion) {
        variant = 4
        secondCapture = reporter
        thirdCapture = fetcher
        fourthCapture = adapters
    }

    // Generic two-value form used by variants 3 and 5. first goes to fourthCapture and second to
    // firstCapture, so create passes fourthCapture and then firstCapture to rebuild the same
    // layout.
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        fourthCapture = first
        firstCapture = second
    }

    // Generic three-value form used by variants 2 and 6. first, second and third land in the
    // third, fourth and first slots. For variant 2 that is presenter, location and callback; for
    // variant 6 it is two strings and a UUID.
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        thirdCapture = first
        fourthCapture = second
        firstCapture = third
    }

    // Used by variants 9 and 10: name goes to third, target (the listener) to second, first to
    // fourth and second to first. Create rebuilds it from thirdCapture, secondCapture,
    // fourthCapture and firstCapture, which round-trips the layout.
    constructor(
        name: String?,
        target: Any?,
        completion: CoroutineContinuation?,
        first: Any?,
        second: Any?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        thirdCapture = name
        secondCapture = target
        fourthCapture = first
        firstCapture = second
    }

    // Variant 1 template holding the start policy, upstream flow, shared flow and initial value.
    // Variant 1 keeps the initial value in secondCapture, unlike variant 0.
    constructor(
        started: StartPolicy?,
        upstream: ValueFlow?,
        shared: BaseFragment?,
        initial: Any?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 1
        thirdCapture = started
        fourthCapture = upstream
        firstCapture = shared
        secondCapture = initial
    }

    // Variant 0 template. secondCapture is left empty here and is filled with the sharing command
    // by create.
    constructor(upstream: ValueFlow?, shared: BaseFragment?, initial: Any?, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 0
        fourthCapture = upstream
        firstCapture = shared
        thirdCapture = initial
    }

    // Copies this template into a new instance with the same variant, the same slots and the given
    // completion. Label is not copied, so each copy starts at 0. Only variants 0, 2 and 6 keep
    // value, storing it in secondCapture; the other branches drop it.
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (variant) {
            0 -> {
                // The initial value moves from thirdCapture of the template into the third-slot
                // parameter, so the copy has the same layout.
                val lambda = StateMachineLambda(fourthCapture as ValueFlow?, firstCapture as BaseFragment?, thirdCapture, completion)
                lambda.secondCapture = value
                lambda
            }
            1 -> StateMachineLambda(
                thirdCapture as StartPolicy?,
                fourthCapture as ValueFlow?,
                firstCapture as BaseFragment?,
                secondCapture,
                completion,
            )
            // The scope passed as value becomes secondCapture, which the variant-2 body logs
            // against.
            2 -> {
                val lambda = StateMachineLambda(
                    thirdCapture as SpeedDisplayPresenter?,
                    fourthCapture as Location?,
                    firstCapture as AltitudeCallback?,
                    completion,
                    2,
                )
                lambda.secondCapture = value
                lambda
            }
            // Variants 3 and 5 rebuild through the generic two-value constructor; invoke builds
            // the same instance directly without calling create.
            3 -> StateMachineLambda(fourthCapture as ads_mobile_sdk.wo2?, firstCapture as LoadTarget?, completion, 3)
            4 -> StateMachineLambda(
                completion,
                secondCapture as AdapterStatusReporter?,
                thirdCapture as ads_mobile_sdk.sb?,
                fourthCapture as Set<*>?,
            )
            5 -> StateMachineLambda(fourthCapture as ads_mobile_sdk.zj1?, firstCapture as ads_mobile_sdk.re1?, completion, 5)
            6 -> {
                // The request arrives as value and is kept in secondCapture, where the variant-6
                // body reads it.
                val lambda = StateMachineLambda(thirdCapture as String?, fourthCapture as String?, firstCapture as UUID?, completion, 6)
                lambda.secondCapture = value
                lambda
            }
            7 -> {
                // Loader and JSON are read first only because the variant-7 constructor takes them
                // after request and target.
                val loader = secondCapture as ads_mobile_sdk.wt1?
                val json = thirdCapture as JsonData?
                StateMachineLambda(fourthCapture as ads_mobile_sdk.eg2?, firstCapture as ads_mobile_sdk.it1?, loader, json, completion)
            }
            8 -> StateMachineLambda(
                secondCapture as ads_mobile_sdk.vm?,
                thirdCapture as ads_mobile_sdk.jy0?,
                fourthCapture as AdContextHolder?,
                firstCapture as ads_mobile_sdk.tx0?,
                completion,
            )
            // The listener in secondCapture is passed untyped; the body casts it to
            // AppEventListenerProxy.
            9 -> StateMachineLambda(thirdCapture as String?, secondCapture, completion, fourthCapture as String?, firstCapture as String?, 9)
            10 -> StateMachineLambda(
                thirdCapture as String?,
                secondCapture,
                completion,
                fourthCapture as ads_mobile_sdk.pu0?,
                firstCapture as LoadFailureInfo?,
                10,
            )
            else -> StateMachineLambda(firstCapture as ads_mobile_sdk.bs3?, completion)
        }
    }

    // Starts one run. Invoke never runs invokeSuspend on the template itself, always on a fresh
    // copy, so the template's label and slots stay as constructed and it can be invoked again. p1
    // is cast to the type the variant expects. Variants 3 and 5 and the default branch build their
    // copy directly and ignore p1 beyond the cast; the others go through create, which keeps p1
    // only for 0, 2 and 6.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        // Unit is the first result handed to invokeSuspend, because nothing has been resumed yet.
        val unit = UnitValue.INSTANCE
        when (variant) {
            // For variant 0, p1 is the sharing command; create stores it in secondCapture for the
            // body to switch on.
            0 -> return (create(p1 as ShareCommand?, p2 as CoroutineContinuation) as StateMachineLambda).invokeSuspend(unit)
            3 -> {
                p1 as TaskScope?
                return StateMachineLambda(
                    fourthCapture as ads_mobile_sdk.wo2?,
                    firstCapture as LoadTarget?,
                    p2 as CoroutineContinuation?,
                    3,
                ).invokeSuspend(unit)
            }
            5 -> {
                p1 as TaskScope?
                return StateMachineLambda(
                    fourthCapture as ads_mobile_sdk.zj1?,
                    firstCapture as ads_mobile_sdk.re1?,
                    p2 as CoroutineContinuation?,
                    5,
                ).invokeSuspend(unit)
            }
            // Variant 6 receives its request as p1 rather than as a capture.
            6 -> return (create(p1 as ads_mobile_sdk.re1?, p2 as CoroutineContinuation) as StateMachineLambda).invokeSuspend(unit)
            // For these variants p1 is a coroutine scope that create discards.
            1, 2, 4, 7, 8, 9, 10 ->
                return (create(p1 as TaskScope?, p2 as CoroutineContinuation) as StateMachineLambda).invokeSuspend(unit)
            else -> {
                // Default branch: a new instance gets the same owner and starts at label 0.
                p1 as TaskScope?
                return StateMachineLambda(firstCapture as ads_mobile_sdk.bs3?, p2 as CoroutineContinuation?).invokeSuspend(unit)
            }
        }
    }

    // Every branch follows the same protocol. At label 0 it checks result for a carried failure
    // and runs until its first suspending call, setting label first and returning
    // COROUTINE_SUSPENDED if that call suspends. When resumed, the path matching label checks
    // result again, throwing any failure it carries, and continues from that point. Any return
    // other than the suspended marker is the lambda's final value.
    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity against each callee's return value to detect a suspension.
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // The shared flow is both the collector that upstream values are sent into and the
                // target of replay resets.
                val collector = firstCapture as BaseFragment
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after upstream collection finished; nothing else remains.
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Ordinals follow SharingCommand: 0 is START, 1 is STOP and 2 is
                    // STOP_AND_RESET_REPLAY_CACHE. STOP takes no action and falls through to the
                    // Unit return.
                    val ordinal = (secondCapture as ShareCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                                return null
                            }
                            // On reset, a NO_VALUE sentinel means there is no initial value to
                            // restore, so the replay cache is cleared. Any other initial value is
                            // emitted in its place.
                            val initial = thirdCapture
                            if (initial === Sentinels.NO_VALUE) {
                                collector.resetReplayCache()
                            } else {
                                collector.tryEmit(initial)
                            }
                        }
                    } else {
                        val upstream = fourthCapture as ValueFlow
                        // Label 1 is set before collect so that a suspended collect resumes into
                        // the label-1 path, which only checks for failure.
                        label = 1
                        if (upstream.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached for STOP, after a reset, or when collection finishes without suspending.
                return UnitValue.INSTANCE
            }
            1 -> {
                val unit = UnitValue.INSTANCE
                val upstream = fourthCapture as ValueFlow
                val shared = firstCapture as BaseFragment
                // Labels 1 (eager collect), 3 (collect after the wait) and 4 (command-driven
                // collect) end the run once resumed. Label 2 falls through to start collecting at
                // label 3.
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val started = thirdCapture as StartPolicy
                    // EAGERLY collects upstream into the shared flow at once, for as long as
                    // upstream runs.
                    if (started === StartPolicies.EAGERLY) {
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Any policy other than EAGERLY and LAZILY is driven by a flow of sharing
                    // commands built from the subscription count.
                    if (started !== StartPolicies.LAZILY) {
                        val subscriptions = (shared as SharedFlowBase).subscriptionCount()
                        // A policy whose kind is 5 yields a CommandFlow built from 0 and a single
                        // START. Every other kind yields a CommandFlow that maps the subscription
                        // count through MappingLambda.
                        val commands = when (started.kind) {
                            5 -> CommandFlow(0, ShareCommand.START)
                            else -> CommandFlow(1, MappingLambda(subscriptions, null, 19))
                        }
                        // A command flow that is already a StateSource is used as is; any other is
                        // wrapped in DistinctValueFlow first.
                        val distinct: ValueFlow = if ((commands as Any) is StateSource) commands else DistinctValueFlow(commands)
                        // Template for the per-command work: a variant-0 lambda with no completion
                        // that holds upstream, the shared flow and this variant's initial value
                        // from secondCapture. Each time it is invoked, invoke makes a fresh copy,
                        // so one template serves every command.
                        val collectLambda = StateMachineLambda(upstream, shared, secondCapture, null)
                        label = 4
                        val concurrency = FlowMergeDefaults.concurrency
                        val transform = LatestTransformLambda(collectLambda, null, 0)
                        val overflow = OverflowPolicy.SUSPEND
                        // The transform flow goes through FlowOps.fuseFlow and is collected into
                        // NoOpCollector. All effects happen inside the variant-0 copies, so
                        // nothing is done with the collected values.
                        val collected = FlowOps.fuseFlow(
                            LatestTransformFlow(transform, distinct, EmptyContext.INSTANCE, -2, overflow),
                            null,
                            0,
                            overflow,
                            1,
                        ).collect(NoOpCollector.INSTANCE, this)
                        // Label 4 was set before the collect, so a suspended collect later resumes
                        // into the finishing path.
                        if (collected === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Lazy start: wait for the first subscriber before collecting.
                    val subscriptions = (shared as SharedFlowBase).subscriptionCount()
                    // The SubscriptionLambda predicate decides which subscription count ends the
                    // wait. firstMatching suspends until one arrives and then resumes at label 2.
                    val predicate = SubscriptionLambda(2, null)
                    label = 2
                    if (FlowOps.firstMatching(subscriptions, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached after a label-2 resume or when firstMatching returns without suspending.
                // Collection then runs until upstream completes.
                label = 3
                if (upstream.collect(shared, this) === suspended) {
                    return suspended
                }
                return unit
            }
            2 -> {
                // The presenter supplies the owning fragment (for the context and strings) and the
                // locale. The location is the one being shown, and the scope is only passed to
                // logDebug.
                val fragment = thirdCapture as SpeedDisplayPresenter
                val activity = fragment.owner
                val location = fourthCapture as Location
                val scope = secondCapture as TaskScope
                // Starts at format 1; the format preference below can change it to 2 or 3.
                var altitudeFormat = 1
                var accuracyText: String? = null
                // The labelled block covers the optional MSL lookup and its log line. Leaving it
                // early with return@mslLogged goes straight to formatting.
                run mslLogged@{
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resumed from the IO lookup. A failure there ends the run without
                        // updating the display.
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Exception) {
                            return UnitValue.INSTANCE
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        try {
                            val context: Context = activity.requireContext()
                            // A missing preference reads as "0". A non-numeric value throws
                            // NumberFormatException, which the surrounding catch turns into an
                            // early return with no display update.
                            val parsed = Integer.parseInt(PreferenceStore.get(context).getString("pref_altitude_reference", "0"))
                            // Reference 1 skips the MSL lookup and its log line.
                            if (parsed != 0 && parsed == 1) {
                                return@mslLogged
                            }
                            val defaultDispatcher = Dispatchers.Default
                            val dispatcher = Dispatchers.IO
                            // SuspendTaskCoroutine runs with the presenter and location on
                            // Dispatchers.IO, and withContext suspends this coroutine until it
                            // finishes. The scope is written back to secondCapture because the top
                            // of the branch re-reads it there on every resume.
                            val lookup = SuspendTaskCoroutine(fragment, location, null, 0)
                            secondCapture = scope
                            label = 1
                            if (CoroutineBuilders.withContext(dispatcher, lookup, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return UnitValue.INSTANCE
                        }
                    }
                    try {
                        // On API 34 and above the MSL values come from LocationCompat. Below that
                        // they are read from the location extras, where a missing key reads as 0.0
                        // for the altitude and 0.0f for the accuracy.
                        val sdk = Build.VERSION.SDK_INT
                        CommonUtils.logDebug(
                            scope,
                            "msl " + (if (sdk >= 34) LocationCompat.getMslAltitudeMeters(location)
                            else (location.extras ?: Bundle()).getDouble("androidx.core.location.extra.MSL_ALTITUDE")) +
                                " with accuracy " + (if (sdk >= 34) LocationCompat.getMslAltitudeAccuracyMeters(location)
                            else (location.extras ?: Bundle()).getFloat("androidx.core.location.extra.MSL_ALTITUDE_ACCURACY")),
                        )
                    } catch (e: Exception) {
                        return UnitValue.INSTANCE
                    }
                }
                try {
                    val context: Context = activity.requireContext()
                    // Preference 0 gives format 1, 1 gives 2 and 2 gives 3; any other number keeps
                    // format 1. Example: "2" sets altitudeFormat to 3, while "7" leaves it at 1.
                    val parsed = Integer.parseInt(PreferenceStore.get(context).getString("pref_altitude_format", "0"))
                    if (parsed != 0) {
                        if (parsed == 1) {
                            altitudeFormat = 2
                        } else if (parsed == 2) {
                            altitudeFormat = 3
                        }
                    }
                } catch (e: Exception) {
                    return UnitValue.INSTANCE
                }
                try {
                    val locale = fragment.localeHolder.value as Locale
                    val context: Context = activity.requireContext()
                    val sdk = Build.VERSION.SDK_INT
                    // MSL altitude is shown when the location has it, otherwise the raw location
                    // altitude. The same hasMsl choice picks the reference string passed to the
                    // callback.
                    val hasMsl = if (sdk >= 34) LocationCompat.hasMslAltitude(location)
                    else location.extras?.containsKey("androidx.core.location.extra.MSL_ALTITUDE") == true
                    val altitudeText = DisplayUtils.formatDistance(
                        altitudeFormat,
                        locale,
                        context,
                        if (hasMsl) {
                            if (sdk >= 34) LocationCompat.getMslAltitudeMeters(location)
                            else (location.extras ?: Bundle()).getDouble("androidx.core.location.extra.MSL_ALTITUDE")
                        } else {
                            location.altitude
                        },
                    )
                    // Accuracy is formatted only when the location has vertical accuracy, checked
                    // through LocationCompat on API 26 and above or through the extras key below
                    // that. Otherwise accuracyText stays null for the callback.
                    if (if (sdk >= 26) LocationCompat.hasVerticalAccuracy(location) else location.extras?.containsKey("verticalAccuracy") == true) {
                        val accuracyLocale = fragment.localeHolder.value as Locale
                        // MSL accuracy is preferred when present, else the plain vertical
                        // accuracy. Both are widened from float to double before formatting.
                        val hasMslAccuracy = if (sdk >= 34) LocationCompat.hasMslAltitudeAccuracy(location)
                        else location.extras?.containsKey("androidx.core.location.extra.MSL_ALTITUDE_ACCURACY") == true
                        accuracyText = DisplayUtils.formatDistance(
                            altitudeFormat,
                            accuracyLocale,
                            activity.requireContext(),
                            if (hasMslAccuracy) {
                                if (sdk >= 34) LocationCompat.getMslAltitudeAccuracyMeters(location).toDouble()
                                else (location.extras ?: Bundle()).getFloat("androidx.core.location.extra.MSL_ALTITUDE_ACCURACY").toDouble()
                            } else {
                                LocationCompat.getVerticalAccuracyMeters(location).toDouble()
                            },
                        )
                    }
                    (firstCapture as AltitudeCallback).invoke(
                        altitudeText,
                        accuracyText,
                        if (hasMsl) activity.getString(R.string.msl) else activity.getString(R.string.wgs84),
                    )
                } catch (e: Exception) {
                    // Formatting failures leave the display unchanged.
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                // Runs the request under a span and maps failures to the SDK's error types. The
                // span is closed with the failure when one escapes, or with null after a normal
                // finish.
                val unit = UnitValue.INSTANCE
                val span: ads_mobile_sdk.th3
                if (label == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    val request = fourthCapture as ads_mobile_sdk.wo2
                    val reporter = request.e
                    val eventName = ads_mobile_sdk.wv0.CUI_NAME_ADREQUEST
                    val names = ListUtils.singleItemList(request.g.toString())
                    val spanContext = request.c
                    val target = firstCapture as LoadTarget
                    var outcome: Any? = null
                    // The span comes from one of two factories depending on whether ji3.b().a is
                    // null. Label 1 or 2 records which branch ran, though both resume the same
                    // way.
                    if (ads_mobile_sdk.ji3.b().a == null) {
                        span = ads_mobile_sdk.kz2.a(reporter, eventName, names, spanContext)
                        try {
                            // Fields of request.c.a are written from the request before the call,
                            // and the remaining two are reset to false and an empty string.
                            val config = request.c.a
                            config.a = request.f
                            config.c = request.g
                            val s = request.h.m()
                            config.b = s ?: ""
                            config.f = false
                            config.g = ""
                            // The span goes into both secondCapture and thirdCapture; the resume
                            // path reads it from thirdCapture to close it.
                            secondCapture = span
                            thirdCapture = span
                            label = 1
                            outcome = ads_mobile_sdk.wo2.a(request, target, this)
                        } catch (e: Throwable) {
                            // Every error is first recorded on the span via b.
                            // PassThroughException escapes unchanged, RequestFailure is wrapped in
                            // lw0, CancellationException in du0, dv0 is rethrown as is and
                            // anything else is wrapped in iu0. Only errors that are neither
                            // RequestFailure nor CancellationException are also passed to span.a.
                            try {
                                span.b(e)
                                if (e is PassThroughException) {
                                    throw e
                                }
                                if (e !is RequestFailure && e !is CancellationException) {
                                    span.a(e)
                                }
                                if (e is RequestFailure) {
                                    throw ads_mobile_sdk.lw0(e)
                                }
                                if (e is CancellationException) {
                                    throw ads_mobile_sdk.du0(e)
                                }
                                if (e is ads_mobile_sdk.dv0) {
                                    throw e
                                }
                                throw ads_mobile_sdk.iu0(e)
                            } catch (thrown: Throwable) {
                                try {
                                    throw thrown
                                } finally {
                                    LoadTarget.closeFinally(span, thrown)
                                }
                            }
                        }
                    } else {
                        // This span comes from ji3.a with an empty list instead of the request's
                        // single-name list. The rest mirrors the branch above but resumes at label
                        // 2.
                        span = ads_mobile_sdk.ji3.a(eventName, EmptyListHolder.INSTANCE, true)
                        try {
                            val config = request.c.a
                            config.a = request.f
                            config.c = request.g
                            val s = request.h.m()
                            config.b = s ?: ""
                            config.f = false
                            config.g = ""
                            secondCapture = span
                            thirdCapture = span
                            label = 2
                            outcome = ads_mobile_sdk.wo2.a(request, target, this)
                        } catch (e: Throwable) {
                            try {
                                span.b(e)
                                if (e is PassThroughException) {
                                    throw e
                                }
                                if (e !is RequestFailure && e !is CancellationException) {
                                    span.a(e)
                                }
                                if (e is RequestFailure) {
                                    throw ads_mobile_sdk.lw0(e)
                                }
                                if (e is CancellationException) {
                                    throw ads_mobile_sdk.du0(e)
                                }
                                if (e is ads_mobile_sdk.dv0) {
                                    throw e
                                }
                                throw ads_mobile_sdk.iu0(e)
                            } catch (thrown: Throwable) {
                                try {
                                    throw thrown
                                } finally {
                                    LoadTarget.closeFinally(span, thrown)
                                }
                            }
                        }
                    }
                    // A suspended call leaves the span open; the resume path below closes it.
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // Labels 1 and 2 both resume here. A failure carried in result goes through
                    // the same mapping and closes the span with it.
                    if (label != 1 && label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    span = thirdCapture as ads_mobile_sdk.th3
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        try {
                            span.b(e)
                            if (e is PassThroughException) {
                                throw e
                            }
                            if (e !is RequestFailure && e !is CancellationException) {
                                span.a(e)
                            }
                            if (e is RequestFailure) {
                                throw ads_mobile_sdk.lw0(e)
                            }
                            if (e is CancellationException) {
                                throw ads_mobile_sdk.du0(e)
                            }
                            if (e is ads_mobile_sdk.dv0) {
                                throw e
                            }
                            throw ads_mobile_sdk.iu0(e)
                        } catch (thrown: Throwable) {
                            try {
                                throw thrown
                            } finally {
                                LoadTarget.closeFinally(span, thrown)
                            }
                        }
                    }
                }
                // Normal finish, either without suspending or after a resume: the span is closed
                // with no error.
                LoadTarget.closeFinally(span, null)
                return unit
            }
            4 -> {
                // Fetches adapter statuses through sb.a and logs one debug line per adapter. The
                // label-0 path reads the reporter from secondCapture and copies it into
                // firstCapture before suspending, because the resumed path reads it from
                // firstCapture.
                val reporter: AdapterStatusReporter
                val statuses: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    reporter = firstCapture as AdapterStatusReporter
                    CoroutineUtils.throwOnFailure(result)
                    statuses = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    reporter = secondCapture as AdapterStatusReporter
                    val fetcher = thirdCapture as ads_mobile_sdk.sb
                    val adapters = fourthCapture as Set<*>?
                    firstCapture = reporter
                    label = 1
                    statuses = ads_mobile_sdk.sb.a(fetcher, adapters, this)
                    if (statuses === suspended) {
                        return suspended
                    }
                }
                // Example: an entry with key "x", status s and latency 12 logs "Ads Mediation
                // Adapter: x, Status: s, Latency: 12ms".
                val adapterStatus = statuses as ads_mobile_sdk.ab
                val logTarget = reporter.logTarget
                // Entries are logged in the map's own iteration order; an empty map logs nothing.
                for (entry in (adapterStatus.b as Map<*, *>).entries) {
                    val key = entry.key as String?
                    val value = entry.value as ads_mobile_sdk.va
                    val status = value.b
                    val latency = value.c
                    CommonUtils.logDebug(
                        logTarget,
                        StringUtils.builderOf("Ads Mediation Adapter: ", key, ", Status: ", status, ", Latency: ")
                            .append(latency)
                            .append("ms")
                            .toString(),
                    )
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                // Runs four steps in order: wait a configurable delay, wait for the consent
                // provider to be ready, fetch consent from it, then pass loader, request and
                // consent to zq0.a. Labels 1 to 4 mark each wait. The nested labelled blocks let a
                // label-2 resume skip the delay and a label-3 resume go straight to the last step.
                val settings = fourthCapture as ads_mobile_sdk.zj1
                lateinit var loader: ads_mobile_sdk.zq0
                lateinit var request: ads_mobile_sdk.re1
                var consent: Any? = null
                run consentLoaded@{
                    run providerReady@{
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label == 4) {
                                            CoroutineUtils.throwOnFailure(result)
                                            return UnitValue.INSTANCE
                                        }
                                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    request = thirdCapture as ads_mobile_sdk.re1
                                    loader = secondCapture as ads_mobile_sdk.zq0
                                    CoroutineUtils.throwOnFailure(result)
                                    consent = result
                                    return@consentLoaded
                                }
                                CoroutineUtils.throwOnFailure(result)
                                return@providerReady
                            }
                            CoroutineUtils.throwOnFailure(result)
                        } else {
                            CoroutineUtils.throwOnFailure(result)
                            val flags = settings.f.s
                            val companion = TimeSpan.COMPANION
                            val defaultDelay = TimeSpan.toDuration(60, TimeUnitKind.SECONDS)
                            // The delay is read from the flag-update delay flag, with 60 seconds
                            // passed as its default.
                            val delay = (flags.a("gads:flag_update_delay_sec", TimeSpan(defaultDelay), ads_mobile_sdk.ao.`a$2`) as TimeSpan).value
                            label = 1
                            if (DelayUtils.delay(delay, this) === suspended) {
                                return suspended
                            }
                        }
                        val provider = settings.p
                        // The provider must already be set on settings. A null provider is
                        // reported as uninitialized and then raises NullPointerException; the
                        // check repeats after the readiness wait.
                        if (provider == null) {
                            ArgumentCheck.failUninitialized("consentStringsProvider")
                            throw NullPointerException()
                        }
                        // Suspends on provider.B until it completes, then resumes at label 2.
                        val ready = provider.B
                        label = 2
                        if (ready.await(this) === suspended) {
                            return suspended
                        }
                    }
                    loader = settings.i
                    request = firstCapture as ads_mobile_sdk.re1
                    val provider = settings.p
                    if (provider == null) {
                        ArgumentCheck.failUninitialized("consentStringsProvider")
                        throw NullPointerException()
                    }
                    // Loader and request are parked in the slots for the label-3 resume, which
                    // reads them back into the locals.
                    secondCapture = loader
                    thirdCapture = request
                    label = 3
                    consent = ads_mobile_sdk.fz.d(provider, this)
                    if (consent === suspended) {
                        return suspended
                    }
                }
                // Consent may be null and is passed on as is. The slots are cleared because no
                // later step reads them.
                val consentJson = consent as JsonData?
                secondCapture = null
                thirdCapture = null
                label = 4
                if (ads_mobile_sdk.zq0.a(loader, request, consentJson, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                // A single call whose return value, either the suspended marker or the result, is
                // returned directly, so no separate suspension check is needed. The resumed path
                // returns the delivered result.
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        // An unknown label reports an illegal state, and the branch then returns
                        // null.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val request = secondCapture as ads_mobile_sdk.re1
                    val first = thirdCapture as String?
                    val second = fourthCapture as String?
                    val id = firstCapture as UUID?
                    label = 1
                    outcome = ads_mobile_sdk.re1.a(request, first, second, id, this)
                }
                return outcome
            }
            7 -> {
                // Resolves an ad from the JSON and request and records it on the target. When the
                // video settings call for it, the branch runs one more suspending step.
                val json = thirdCapture as JsonData?
                val loader = secondCapture as ads_mobile_sdk.wt1
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    response = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val resolver = loader.c
                    val request = fourthCapture as ads_mobile_sdk.eg2
                    label = 1
                    // resolver.a may suspend; its value then arrives as result at the label-1
                    // resume.
                    response = resolver.a(json, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val ad = response as ads_mobile_sdk.tx0?
                if (ad != null) {
                    val target = firstCapture as ads_mobile_sdk.it1
                    // The same ad goes into two target fields, and the value of ad.d() into two
                    // others.
                    target.j = ad
                    target.k = ad
                    target.l = ad.d()
                    target.m = ad.d()
                    val flags = loader.f
                    // The immersive video check passes true as the flag's default.
                    if (flags.a("gads:immersive_video_ads:enabled", true, ads_mobile_sdk.ao.`a$12`) as Boolean) {
                        var video: JsonData? = null
                        if (json != null) {
                            // JSON without a readable "video" object leaves video null, so the
                            // scan is skipped.
                            try {
                                video = json.getObject("video")
                            } catch (e: Exception) {
                            }
                        }
                        if (video != null) {
                            val flagList = ads_mobile_sdk.d62.e(video, "flags")
                            if (flagList != null) {
                                val size = flagList.items.size
                                var i = 0
                                // Only the first "afma_video_player_type" flag counts; type 3 switches the player.
                                while (i < size) {
                                    val entry = ads_mobile_sdk.d62.a(flagList, i)
                                    // Null entries and entries with other keys are skipped. A
                                    // missing key reads as an empty string and never matches.
                                    if (entry == null || !ads_mobile_sdk.d62.a(entry, "key", "").equals("afma_video_player_type")) {
                                        i++
                                        continue
                                    }
                                    try {
                                        // Example: with flags [{key:"a"}, {player-type key,
                                        // value:"3"}] the first entry is skipped and wt1.a runs
                                        // for the second. A value of "2" or "x" on that entry ends
                                        // the scan without the call.
                                        if (Integer.parseInt(ads_mobile_sdk.d62.a(entry, "value", "")) != 3) {
                                            break
                                        }
                                    } catch (e: NumberFormatException) {
                                        break
                                    }
                                    label = 2
                                    // The scan ends after this call whether or not it suspends; a
                                    // label-2 resume only checks for failure.
                                    if (ads_mobile_sdk.wt1.a(loader, target, ad, this) === suspended) {
                                        return suspended
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            // Dispatches the event through AdEventDispatcher using the view's listener f and the
            // holder's context, then calls onPause on the ad. onPause runs only after the dispatch
            // completes, either right away or on the label-1 resume, and it does not run if the
            // dispatch fails.
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val adView = secondCapture as ads_mobile_sdk.vm
                    val config = thirdCapture as ads_mobile_sdk.jy0
                    val listener = adView.f
                    val adContext = (fourthCapture as AdContextHolder).context()
                    label = 1
                    if (AdEventDispatcher.dispatch(adView, config, listener, adContext, this) === suspended) {
                        return suspended
                    }
                }
                (firstCapture as ads_mobile_sdk.tx0).onPause()
                return UnitValue.INSTANCE
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Logs the listener name first, then forwards name and data to the proxy. The
                    // run ends when onAppEvent completes.
                    DebugLog.log("Invoking function [onAppEvent] on listener [", thirdCapture as String?, "]", null)
                    val listener = secondCapture as AppEventListenerProxy
                    val name = fourthCapture as String?
                    val data = firstCapture as String?
                    label = 1
                    if (listener.onAppEvent(name, data, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Logs the listener name, then forwards the error and failure info to the
                    // proxy. The run ends when onAdFailedToLoad completes.
                    DebugLog.log("Invoking function [onAdFailedToLoad] on listener [", thirdCapture as String?, "]", null)
                    val listener = secondCapture as AdLoadListenerProxy
                    val error = fourthCapture as ads_mobile_sdk.pu0?
                    val info = firstCapture as LoadFailureInfo?
                    label = 1
                    if (listener.onAdFailedToLoad(error, info, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Acquires the owner's lock, runs jr3 for a fixed profile name on the owner's
                // dispatcher, and releases the lock afterwards. The lock is saved in secondCapture
                // before every suspension so that each resume path can release it.
                lateinit var lock: AsyncLock
                run profileApplied@{
                    val owner: ads_mobile_sdk.bs3
                    val profile: String
                    if (label != 0) {
                        if (label != 1) {
                            // Label-2 resume means the profile task has finished. A failure
                            // releases the lock and rethrows; success leaves the block and
                            // releases the lock below.
                            if (label == 2) {
                                lock = secondCapture as AsyncLock
                                try {
                                    CoroutineUtils.throwOnFailure(result)
                                    return@profileApplied
                                } catch (e: Throwable) {
                                    lock.release(null)
                                    throw e
                                }
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label-1 resume means the lock is now held. Owner and profile are
                        // restored from the slots saved before acquire.
                        profile = fourthCapture as String
                        owner = thirdCapture as ads_mobile_sdk.bs3
                        lock = secondCapture as AsyncLock
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        owner = firstCapture as ads_mobile_sdk.bs3
                        val ownerLock = owner.n
                        lock = ownerLock
                        secondCapture = lock
                        thirdCapture = owner
                        profile = "GMA_WEBVIEW_PROFILE"
                        // The profile name is kept in fourthCapture so the label-1 path can read
                        // it back.
                        fourthCapture = "GMA_WEBVIEW_PROFILE"
                        label = 1
                        if (ownerLock.acquire(this) === suspended) {
                            return suspended
                        }
                    }
                    // The lock is held from here until the profile work finishes or fails.
                    try {
                        val dispatcher = owner.d
                        val task = ads_mobile_sdk.jr3(owner, profile, null, 1)
                        secondCapture = lock
                        // Owner and profile are no longer needed once the task is started, so only
                        // the lock stays in the slots.
                        thirdCapture = null
                        fourthCapture = null
                        label = 2
                        if (CoroutineBuilders.withContext(dispatcher, task, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lock.release(null)
                        throw e
                    }
                }
                val unit = UnitValue.INSTANCE
                // Success path: the lock is released once the task has returned.
                lock.release(null)
                return unit
            }
        }
    }
}
