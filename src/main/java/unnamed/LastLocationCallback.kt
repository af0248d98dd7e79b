/*
 * Implements several callback interfaces in one class and stores its constructor argument in kind,
 * with shared instances for 5 and 6 and kind 2 from the zacu constructor. As a RemoteCall it
 * requests the last location from a location client and completes a TaskCompletionSource with it.
 * It also maps numbers to yw values, builds an AdViewResult from an ad and refuses class-info
 * lookups.
 */
package unnamed

import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.zacu
import com.google.android.gms.internal.ads_identifier.zzh
import gms_internal.zal
import gms_internal.zzd
import gms_internal.zzcg
import gms_internal.zzec
import gms_internal.zzed
import gms_internal.zzu
import com.google.android.gms.location.LastLocationRequest
import gms_internal.zzn
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Objects

class LastLocationCallback(@JvmField val kind: Int) :
    ShadedInfoFactory,
    zal,
    Continuation<Any?, Any?>,
    RemoteCall<Api.AnyClient, TaskCompletionSource<Any?>>,
    zzd,
    zzh,
    NumberMapper {

    companion object {
        @JvmField
        val INSTANCE_FIVE = LastLocationCallback(5)

        @JvmField
        val INSTANCE_SIX = LastLocationCallback(6)
    }

    constructor(call: zacu) : this(2)

    /**
     * Numbers with no matching value come back as UNRECOGNIZED rather than null.
     */
    override fun fromNumber(number: Int): Any? {
        val value = ads_mobile_sdk.yw.a(number)
        return value ?: ads_mobile_sdk.yw.UNRECOGNIZED
    }

    override fun then(task: Task<Any?>): Any? {
        val api = zzcg.j
        return null
    }

    /**
     * On the main thread a vw2 wrapper is built and the ad's view added to it directly; on any
     * other thread AdViewLambda runs on the dispatcher to produce the view. In both cases the view
     * is cast to vw2 and bound with the ad.
     */
    suspend fun wrapAdView(ad: ads_mobile_sdk.od1): AdViewResult {
        val dispatcher = (ads_mobile_sdk.gu0.a() as ads_mobile_sdk.db0).w.get() as DispatchContext
        val view: Any
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val config = ad.l()
            val adView = ad.m
            val context = adView.context
            val wrapper = ads_mobile_sdk.vw2(Objects.requireNonNull(context), config)
            view = wrapper
            wrapper.addView(adView)
        } else {
            view = Coroutines.runOn(dispatcher, AdViewLambda(ad, null, 18))
        }
        val adLayout = view as ads_mobile_sdk.vw2
        val binding = ads_mobile_sdk.el(ad, adLayout)
        return AdViewResult(binding)
    }

    override fun infoFor(type: Class<*>): ClassInfo {
        throw IllegalStateException("This should never be called.")
    }

    /**
     * Reports no type as supported, which matches infoFor throwing for every type.
     */
    override fun supports(type: Class<*>): Boolean {
        return false
    }

    /**
     * Checks zzn.b before zzn.a and returns after the first match, handing source to the service
     * through TaskResultCallback; when neither matches, source is completed at once with m().
     */
    override fun accept(client: Api.AnyClient, source: TaskCompletionSource<Any?>) {
        val locationClient = client as zzec
        val api = zzcg.j
        LastLocationRequest.Builder()
        val request = LastLocationRequest.Builder().build()
        if (locationClient.g(zzn.b)) {
            val service = locationClient.service as zzu
            val callback = TaskResultCallback(source)
            service.j0(request, zzed(4, null, callback, null, null))
            return
        }
        if (locationClient.g(zzn.a)) {
            (locationClient.service as zzu).S(request, TaskResultCallback(source))
            return
        }
        source.setResult((locationClient.service as zzu).m())
    }
}
