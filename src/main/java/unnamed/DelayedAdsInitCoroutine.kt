/*
 * Runs one of two suspendable bodies for MainMobileActivity, chosen by kind. invoke makes a fresh
 * copy through create that keeps the activity and kind and stores the scope in receiver, then runs
 * invokeSuspend. A suspending step stores label 1 and returns the suspended marker, and the
 * resumed call comes back through invokeSuspend with label 1. Kind 0 finishes after one wait and a
 * few checks on the activity. Kind 1 loops while its scope is active and logs "coroutine finally"
 * whenever it ends or fails.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import com.evlezo.mobile.MainMobileActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies for [MainMobileActivity]; [kind] picks the one that runs:
 * 0 waits, then checks the what's-new dialog before the delayed ads initialization,
 * 1 keeps running a block bound to the activity's lifecycle while the scope is active.
 */
class DelayedAdsInitCoroutine(
    @JvmField val activity: MainMobileActivity,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion) {

    /**
     * 0 means not started and 1 means resumed from the single suspension point; a resume with any
     * other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the scope given to invoke. Each branch writes it back before suspending so the resumed
     * call finds it again.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Makes a new instance for each start, so the label of an earlier run never carries over. The
     * two branches differ only in the kind.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val activity = this.activity
        return when (kind) {
            0 -> {
                val copy = DelayedAdsInitCoroutine(activity, completion, 0)
                copy.receiver = value
                copy
            }
            else -> {
                val copy = DelayedAdsInitCoroutine(activity, completion, 1)
                copy.receiver = value
                copy
            }
        }
    }

    /**
     * Starts the copy with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit: Any = Unit
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>
        return when (kind) {
            0 -> (create(scope, completion) as DelayedAdsInitCoroutine).invokeSuspend(unit)
            else -> (create(scope, completion) as DelayedAdsInitCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        return when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope?
                val suspended: Any = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Waits activity.adsInitDelayMs first. Label 1 is stored before the delay, so
                    // a resume skips straight to the checks below.
                    val delay = activity.adsInitDelayMs
                    this.receiver = scope
                    this.label = 1
                    if (Delays.delay(delay, this) === suspended) {
                        return suspended
                    }
                }
                // The activity can finish or be destroyed during the wait; in that case nothing
                // further runs.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val host = activity
                    if (!host.adsDisabled) {
                        // Counts as showing only when the tagged fragment is a
                        // VersionNotesFragment whose dialog exists and is showing. A missing
                        // fragment, another fragment type or a null dialog all give false; for
                        // example, a found fragment with a null dialog logs "showing - false".
                        val fragment = host.supportFragmentManager.findFragmentByTag("WhatsNewDialogFragment")
                        val showing: Boolean
                        if (fragment != null) {
                            val dialogFragment: DialogFragment? = if (fragment is VersionNotesFragment) fragment else null
                            if (dialogFragment != null) {
                                val dialog: Dialog? = dialogFragment.dialog
                                showing = dialog != null && dialog.isShowing
                            } else {
                                showing = false
                            }
                        } else {
                            showing = false
                        }
                        Logger2.log(host, "what's new dialog is showing - $showing")
                        if (!showing) {
                            val context = activity
                            PreferenceManager.getDefaultSharedPreferences(context).getBoolean("inapp_has_donated", false)
                            // the donation flag is read but not used; this branch never runs
                            if (1 == 0) {
                                Logger2.log(scope, "mobileAds initAds (delayed)")
                                val adsManager = activity.adsManager()
                                val launcher = activity
                                if (!adsManager.isInitialized() && !adsManager.initStarted) {
                                    adsManager.initStarted = true
                                    if (DelegatingWrapper.secondaryInstance == null) {
                                        StateChecks.fail("CompassParametersSingleton instance not built yet")
                                        return null
                                    }
                                    val parameters = DelegatingWrapper.secondaryInstance!!
                                    val callback = AdsInitCallback(1, adsManager, parameters, launcher)
                                    (parameters.target as AdsInitializer).initialize(launcher, callback)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                val scope = receiver as CoroutineScope?
                val suspended: Any = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, a failed result is logged and rethrown here, the same as a
                    // failure inside the loop below.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        Logger2.log(scope, "coroutine finally")
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    // repeatOnLifecycle runs the block each time the activity reaches STARTED and
                    // cancels it when the activity falls below that state. It returns once the
                    // lifecycle is destroyed; the loop then starts it again only if the scope is
                    // still active.
                    while (ScopeState.isActive(scope!!)) {
                        val owner: LifecycleOwner = activity
                        // A fresh block is built for each pass of the loop.
                        val block = ActivityCoroutine(activity, null, 1)
                        this.receiver = scope
                        this.label = 1
                        val lifecycle = owner.lifecycle
                        val repeat: suspend () -> Unit = { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
                        @Suppress("UNCHECKED_CAST")
                        if (repeat.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Logging and rethrowing here, plus the log after the loop, writes "coroutine
                    // finally" whether this body ends normally, fails or is cancelled.
                    Logger2.log(scope, "coroutine finally")
                    throw e
                }
                Logger2.log(scope, "coroutine finally")
                Unit
            }
        }
    }
}
