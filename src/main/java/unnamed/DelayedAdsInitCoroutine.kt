package unnamed

import android.app.Dialog
import com.evlezo.mobile.MainMobileActivity

/**
 * Coroutine bodies for [MainMobileActivity]; [kind] picks the one that runs:
 * 0 waits, then checks the what's-new dialog before the delayed ads initialization,
 * 1 keeps running a block bound to the activity's lifecycle while the scope is active.
 */
class DelayedAdsInitCoroutine(
    @JvmField val activity: MainMobileActivity,
    completion: i50?,
    @JvmField val kind: Int,
) : xz2(2, completion), ax0 {

    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    /**
     * Copies activity and kind; value becomes the scope held in receiver.
     */
    override fun create(value: Any?, completion: i50?): i50 {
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

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit: Any = r93.a
        val scope = p1 as a60?
        val completion = p2 as i50?
        return when (kind) {
            0 -> (create(scope, completion) as DelayedAdsInitCoroutine).invokeSuspend(unit)
            else -> (create(scope, completion) as DelayedAdsInitCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        return when (kind) {
            0 -> {
                val scope = receiver as a60?
                val suspended: Any = b60.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        o9.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u22.R(result)
                } else {
                    u22.R(result)
                    val durationCompanion = ug0.b
                    // adsInitDelayMs is read as milliseconds, so 3000 gives a three-second wait.
                    val delay = AppUtils.toDuration(activity.adsInitDelayMs, xg0.MILLISECONDS)
                    this.receiver = scope
                    // Set before the delay so the resume goes straight to the checks below.
                    this.label = 1
                    if (u60.K(delay, this) === suspended) {
                        return suspended
                    }
                }
                // The activity may have finished or been destroyed during the delay; then nothing
                // is done.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val host = activity
                    if (!host.adsDisabled) {
                        // Counts as showing only when the tagged fragment is a
                        // WhatsNewDialogFragment whose dialog exists and is showing. A missing
                        // fragment or one of another type counts as not showing.
                        val fragment = host.supportFragmentManager.B("WhatsNewDialogFragment")
                        val showing: Boolean
                        if (fragment != null) {
                            val dialogFragment: ee0? = if (fragment is WhatsNewDialogFragment) fragment else null
                            if (dialogFragment != null) {
                                val dialog: Dialog? = dialogFragment.l
                                showing = dialog != null && dialog.isShowing
                            } else {
                                showing = false
                            }
                        } else {
                            showing = false
                        }
                        AppUtils.log(host, "what's new dialog is showing - $showing")
                        if (!showing) {
                            val context = activity
                            val keys = AppConstants.keys
                            c82.a(context).getBoolean("inapp_has_donated", false)
                            // the donation flag is read but not used; this branch never runs
                            if (1 == 0) {
                                AppUtils.log(scope, "mobileAds initAds (delayed)")
                                val adsManager = activity.adsManager()
                                val launcher = activity
                                if (!adsManager.isInitialized() && !adsManager.initStarted) {
                                    adsManager.initStarted = true
                                    if (CompassParametersSingleton.instance == null) {
                                        o9.r("CompassParametersSingleton instance not built yet")
                                        return null
                                    }
                                    val parameters = CompassParametersSingleton.instance!!
                                    val callback = a11(1, adsManager, parameters, launcher)
                                    (parameters.adsInitializer as AdsInitializer).initialize(launcher, callback)
                                }
                            }
                        }
                    }
                }
                r93.a
            }
            else -> {
                val scope = receiver as a60?
                val suspended: Any = b60.COROUTINE_SUSPENDED
                // Kind 1 resumes at label 1 after the lifecycle-bound call returns.
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        o9.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume is logged with the same message as a normal
                    // exit and then rethrown.
                    try {
                        u22.R(result)
                    } catch (e: Throwable) {
                        AppUtils.log(scope, "coroutine finally")
                        throw e
                    }
                } else {
                    u22.R(result)
                }
                try {
                    // Each pass builds a new block, suspends until the lifecycle-bound call
                    // returns, then checks the scope again.
                    while (a83.z(scope)) {
                        val owner: ci1 = activity
                        val block = dr0(owner, null, 2)
                        this.receiver = scope
                        this.label = 1
                        val lifecycle = owner.lifecycle
                        val dispatcher = bf0.a
                        if (r34.G(do1.a.e, iu(lifecycle, block, null, 4), this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    AppUtils.log(scope, "coroutine finally")
                    throw e
                }
                AppUtils.log(scope, "coroutine finally")
                r93.a
            }
        }
    }
}
