/*
 * Implements one suspend function whose behaviour is picked by mCase, with the constructor slots
 * and the invoke argument cast per branch. Branch 0 applies a transform to a connection, either
 * directly or inside a deferred transaction. Branch 1 resolves an address for a location, from
 * cache first and otherwise on the IO dispatcher, then reports and stores it. Branch 2 runs ads
 * initialization on IO and then posts a flag. Branch 3 suspends until a load callback resumes it,
 * and the last branch runs a locked check, a traced call and error mapping.
 */
package unnamed

import android.app.Activity
import android.location.Location
import android.os.SystemClock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import ads_mobile_sdk.AdLoader
import ads_mobile_sdk.j01
import ads_mobile_sdk.vw
import ads_mobile_sdk.f01
import ads_mobile_sdk.wv0
import ads_mobile_sdk.ji3
import ads_mobile_sdk.kz2
import ads_mobile_sdk.mi3
import ads_mobile_sdk.ur2
import ads_mobile_sdk.fh1
import ads_mobile_sdk.tu2
import ads_mobile_sdk.s8
import ads_mobile_sdk.th3
import ads_mobile_sdk.du0
import ads_mobile_sdk.dv0
import ads_mobile_sdk.iu0
import ads_mobile_sdk.lw0

/**
 * The four Any? slots carry different types in each branch, so constructing with a mismatched
 * mCase fails with ClassCastException only when invoke runs; flag is passed through with a
 * per-branch meaning.
 */
class AdsSuspendTask(
    val mCase: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val fourth: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(bolter: Any?): Any? {
        return when (mCase) {
            0 -> {
                val transform = fourth as Transform2
                val transactor = bolter as CoroutineScopeRef
                // With flag false the transform gets the raw connection; with flag true it runs
                // inside a transaction started in deferred mode.
                if (!flag) {
                    transform.invoke((transactor as ConnectionAccessor).connection())
                } else {
                    transactor.runInTransaction(CoroutineStartMode.DEFERRED, StateSnapshotBlock(transform, null))
                }
            }

            1 -> {
                val geocoder = second as SpeedDisplayPresenter
                val owner = geocoder.owner
                val location = first as Location
                val scope = bolter as CoroutineScope
                val addressHolder = BitmapHolder()
                Logger2.log(scope, "geocoding start coroutine with $location")
                try {
                    // Resetting before the cache call means that if loadCachedAddress throws, the
                    // finally block still sees null and reports null to the listener.
                    addressHolder.value = null
                    addressHolder.value = geocoder.loadCachedAddress(location, flag)
                    // On a cache miss the lambda gets addressHolder, so the finally block reads
                    // whatever it stored after the IO work.
                    if (addressHolder.value == null) {
                        val reverseGeocodeLambda = ReverseGeocodeLambda(geocoder, location, flag, addressHolder, null)
                        withContext(Dispatchers.IO, reverseGeocodeLambda)
                    }
                } catch (e: CancellationException) {
                    Logger2.log(geocoder, "geocoding canceled")
                } finally {
                    // The result is published whenever the scope is still active, even after a failure.
                    if (scope.isActive) {
                        val address = addressHolder.value as CharSequence?
                        if (address == null || address.length == 0) {
                            geocoder.addressListener?.invoke(null)
                        } else {
                            geocoder.addressListener?.invoke(address.toString())
                            geocoder.setLastDisplayLocation(location.longitude, location.latitude, System.currentTimeMillis(), flag)
                            Logger2.log(scope, "address: ${addressHolder.value}")
                            val context = owner.context
                            if (context != null) {
                                val resolvedAddress = addressHolder.value as String
                                val longitude = location.longitude
                                val latitude = location.latitude
                                // The coordinates are narrowed to Float here, while
                                // setLastDisplayLocation above received the full Double values.
                                DisplayUtils.saveAddress(context, resolvedAddress, longitude.toFloat(), latitude.toFloat(), flag)
                            }
                        }
                    }
                }
                Unit
            }

            2 -> {
                val appState = third as AppViewModel
                val activity = fourth as Activity
                val params = second as InitializationConfig
                val scope = bolter as CoroutineScope
                Logger2.log(scope, "mobileAds ads - start init")
                // If the worker throws, the exception skips the post below, so the flag stays
                // unset.
                withContext(Dispatchers.IO, InitWorker(0, null, params, activity, flag))
                Logger2.log(scope, "mobileAds ads - init done")
                // adsInitialized is published only after the init worker returns normally.
                appState.adsInitialized.postValue(true)
                Unit
            }

            3 -> {
                val client = first as j01
                val requestKey = second as String
                val requestValue = third as String
                val extras = fourth as Map<*, *>
                // The coroutine resumes only through the f01 callback, which receives this
                // continuation and a fresh AtomicBoolean; the load call itself runs inside a
                // synchronized block.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ab = AtomicBoolean(false)
                    val callback = f01(ab, continuation)
                    synchronized(client.c.value as LazyHolder) {
                        (client.c.value as AdLoader).load(requestKey, requestValue, callback, extras, flag)
                    }
                }
                Unit
            }

            else -> {
                val sdk = first as vw
                // The initialization check runs under the SDK's lock.
                val lock = sdk.s
                // An early return of false still passes through finally, so the lock is released
                // on every path.
                lock.acquire()
                try {
                    if (!(vw.a(sdk) as Boolean)) {
                        return false
                    }
                    // The elapsed-realtime clock is monotonic, so the stored Duration is not
                    // affected by wall-clock changes.
                    sdk.u = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                    sdk.t = true
                } finally {
                    lock.release(null)
                }
                val tracker = sdk.n
                val metrics = mi3(ur2(), fh1(), tu2(), s8())
                val adUnit = second as String
                // One of two factories builds the trace under the same name and empty attributes;
                // only the second receives the tracker and the metrics object.
                val sdkInit: th3 = if (ji3.b().a != null) {
                    ji3.a(wv0.CUI_NAME_SDKINIT_CLD, EmptyAttributes.INSTANCE, true)
                } else {
                    kz2.a(tracker, wv0.CUI_NAME_SDKINIT_CLD, EmptyAttributes.INSTANCE, metrics)
                }
                var failure: Throwable? = null
                try {
                    try {
                        // The Boolean from this call is the value of the branch and so the result
                        // of invoke.
                        vw.a(sdk, flag, adUnit) as Boolean
                    } catch (e: Throwable) {
                        // Records the failure on the trace and maps it to the SDK's exception types.
                        sdkInit.b(e)
                        // Order matters: PropagatedException leaves unchanged before any mapping.
                        // For example, an IllegalStateException is recorded with b, then with a,
                        // and then rethrown wrapped in iu0.
                        if (e is PropagatedException) {
                            throw e
                        }
                        if (e !is ServiceException && e !is CancellationException) {
                            sdkInit.a(e)
                        }
                        if (e is ServiceException) {
                            throw lw0(e)
                        }
                        if (e is CancellationException) {
                            throw du0(e)
                        }
                        if (e is dv0) {
                            throw e
                        }
                        throw iu0(e)
                    }
                } catch (e: Throwable) {
                    // The outer catch sees the mapped exception, so the close call gets the
                    // exception that actually leaves, or null on success.
                    failure = e
                    throw e
                } finally {
                    CloseUtils.close(sdkInit, failure)
                }
            }
        }
    }
}
