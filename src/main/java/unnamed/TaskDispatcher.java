/*
 * Runs one of twelve unrelated jobs chosen by kind, with payload cast to whatever type that job
 * needs. The jobs are a self-rescheduling playback stall monitor, Play services notification and
 * connection callbacks, a loading-window resize, service and billing disconnect handling, a
 * billing timeout, timeout propagation for a future, a cancel callback, app set ID expiry, and
 * overlay dismissal. A wrong kind and payload pairing fails with a ClassCastException when run is
 * called.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.IInterface;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.core.cd.sh.lej;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.internal.zaar;
import com.google.android.gms.common.api.internal.zabk;
import com.google.android.gms.common.api.internal.zacm;
import com.google.android.gms.internal.appset.zzl;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcu;
import com.google.android.gms.internal.play_billing.zzdk;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.tasks.OnCanceledListener;
import com.evlezo.compass3d.R;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher implements Runnable {
    public final int kind;
    public Object payload;

    /**
     * Leaves payload null; with kind 8, run then returns at once unless a TimeoutFuture has been
     * stored in payload.
     */
    public TaskDispatcher() {
        this.kind = 8;
    }

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Rejects a null holder here rather than later inside run.
     */
    public TaskDispatcher(zacm resultHolder) {
        this.kind = 3;
        Objects.requireNonNull(resultHolder);
        this.payload = resultHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Detects playback stalls and reports their start, end and progress
                lej controller = (lej) this.payload;

                // If there is no player, nothing is rescheduled, so the monitoring loop stops.
                if (MediaHolder.getPlayer(controller) != null) {
                    long start = controller.qz();

                    // Long.MIN_VALUE means no previous reading has been recorded, so the first
                    // tick only records one and does no stall check.
                    if (start > 0L && controller.wc() && MediaHolder.getLastPosition(controller) != Long.MIN_VALUE) {
                        try {
                            // An unchanged reading adds one check interval to the stall time, and
                            // the stall start (701) is reported once, when the stall time has
                            // already reached 400. For example, with a 200 interval, the third
                            // unchanged tick sees 400 and reports it.
                            if (MediaHolder.getLastPosition(controller) == start) {
                                if (!MediaHolder.isStalled(controller) && MediaHolder.getStallTime(controller) >= 400L) {
                                    MediaHolder.notifyInfo(controller, 701, 800);
                                    MediaHolder.setStalled(controller, true);
                                }
                                MediaHolder.setStallTime(controller, MediaHolder.getStallTime(controller) + MediaHolder.getCheckInterval(controller));
                            } else {
                                // When the reading moves again, an ongoing stall is added to the
                                // total and reported as ended (702), and then the stall state is
                                // cleared.
                                if (MediaHolder.isStalled(controller)) {
                                    MediaHolder.setTotalStallTime(controller, MediaHolder.getTotalStallTime(controller) + MediaHolder.getStallTime(controller));
                                    MediaHolder.notifyInfo(controller, 702, 800);
                                    MediaHolder.getTotalStallTime(controller);
                                    MediaHolder.onStallEnded(controller);
                                }
                                MediaHolder.setStallTime(controller, 0L);
                                MediaHolder.setStalled(controller, false);
                            }
                        } catch (Throwable e) {
                            // Errors are reported and swallowed, so the monitor keeps rescheduling
                            // itself.
                            com.bytedance.sdk.openadsdk.gow.lej.qam(e, "", "", "", 160);
                            e.getMessage();
                        }
                    }

                    if (controller.xp() > 0L) {
                        if (MediaHolder.getLastPosition(controller) != start) {
                            MediaHolder.notifyProgress(controller, start, controller.xp());
                        }

                        // Recording the reading here gives the next tick its value to compare
                        // against.
                        MediaHolder.setLastPosition(controller, start);
                    }

                    // While nf() is false the runnable reposts itself after one check interval.
                    // Once it turns true, a final progress update of xp against xp is sent and the
                    // loop stops.
                    if (!controller.nf()) {
                        if (MediaHolder.getHandler(controller) != null) {
                            MediaHolder.getHandler(controller).postDelayed(this, MediaHolder.getCheckInterval(controller));
                        }
                    } else {
                        MediaHolder.notifyProgress(controller, controller.xp(), controller.xp());
                    }
                }
                return;
            }
            case 1: {
                zaar taskbar = (zaar) this.payload;
                Context context = taskbar.c;
                // getAndSet makes the cancel run only for the first caller that flips the flag;
                // later runs do nothing.
                if (!GooglePlayServicesUtilLight.a.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                        }
                    } catch (SecurityException e) {
                        // A SecurityException from the notification service is logged and dropped.
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
                    }
                }
                return;
            }
            case 2:
                ((zabk) this.payload).a();
                return;
            case 3: {
                // Sends a fixed result with status code 4 and no pending intent or message.
                ConnectionResult result = new ConnectionResult(4, null, null);
                ((zacm) this.payload).g.b(result);
                return;
            }
            case 4: {
                AdError2 panel = (AdError2) this.payload;
                Activity activity = (Activity) panel.first;
                View loadingView = (View) panel.third;
                // A missing loading view means there is nothing to resize.
                if (loadingView != null) {
                    // In picture-in-picture mode the view is removed instead of resized.
                    if (activity.isInPictureInPictureMode()) {
                        panel.removeLoadingView();
                    } else {
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                            if (layoutParams != null) {
                                // The height is the smaller of the resource size and 60% of the
                                // screen height; for example, a 1400 px resource on a 2000 px
                                // screen gives min(1400, 1200) = 1200.
                                layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height), (int) (DisplayUtils.getScreenHeight(activity) * 0.6F));
                                // Screens wider than 640 dp get a fixed 640 dp width, and narrower
                                // ones get -1, which is MATCH_PARENT.
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = DisplayUtils.dpToPx(activity, 640);
                                } else {
                                    layoutParams.width = -1;
                                }

                                ((WindowManager) panel.second).updateViewLayout(loadingView, layoutParams);
                                Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                            }
                        } catch (RuntimeException e) {
                            // This also catches a ClassCastException when the view's params are
                            // not window params.
                            Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                        }
                    }
                }
                return;
            }
            case 5: {
                ConnectionManager manager = (ConnectionManager) ((ConnectionWrapper) this.payload).manager;
                // The death link is removed before the reference is cleared, because unlinking
                // needs the binder. The disconnect is reported only if a service was held.
                if (manager.service != null) {
                    // Level 4 is Log.INFO.
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }

                    IInterface service = manager.service;
                    service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                    manager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    manager.notifyOnDisconnected();
                }
                // connected is cleared whether or not a service was held.
                manager.connected = false;
                return;
            }
            case 6: {
                BillingServiceConnection connection = (BillingServiceConnection) this.payload;
                try {
                    ((BillingClientCore) connection.client).stateListener.onBillingServiceDisconnected();
                } catch (Throwable e) {
                    zzc.i("BillingClient", "Exception calling onBillingServiceDisconnected.", e);
                }
                return;
            }
            case 7: {
                ConnectionTimeoutTask task = (ConnectionTimeoutTask) this.payload;
                BillingClientCore billingClient = task.client;

                // The connection state is reset first, then the timeout is logged under
                // EXECUTE_ASYNC_TIMEOUT, and the fixed serviceTimeout outcome is delivered to the
                // waiting task.
                billingClient.setConnectionState(0);
                zzjs reason = zzjs.EXECUTE_ASYNC_TIMEOUT;
                BillingOutcome timeoutResult = Responses.serviceTimeout;

                billingClient.logFailure(task.operation, timeoutResult, reason);
                task.deliver(timeoutResult);
                return;
            }
            case 8: {
                TimeoutFuture future = (TimeoutFuture) this.payload;
                if (future != null) {
                    zzdk delegate = future.delegate;
                    if (delegate != null) {
                        // Clearing payload makes any later run of this instance return without
                        // doing anything.
                        this.payload = null;

                        // Reaching this branch with the delegate done means it finished before the
                        // timeout fired.
                        if (delegate.isDone()) {
                            Object maybeValue = future.value;
                            if (maybeValue == null) {
                                if (delegate.isDone()) {
                                    Object result = zzcu.g(delegate);
                                    // Copies the delegate's result into the future only if the
                                    // future is still unset.
                                    if (AtomicHelper.instance.casValue(future, null, result)) {
                                        zzcu.i(future);
                                    }
                                    return;
                                }
                                SetFutureListener listener = new SetFutureListener(future, delegate);
                                if (AtomicHelper.instance.casValue(future, null, listener)) {
                                    try {
                                        delegate.M(listener, DirectExecutor.INSTANCE);
                                        return;
                                    } catch (Throwable t) {
                                        FailureWrapper failure;
                                        try {
                                            failure = new FailureWrapper(t);
                                        } catch (Exception | Error unused) {
                                            failure = FailureWrapper.fallback;
                                        }
                                        AtomicHelper.instance.casValue(future, listener, failure);
                                        return;
                                    }
                                }
                                maybeValue = future.value;
                            }
                            // If the future was already cancelled, the cancel is passed on to the
                            // delegate with the same interrupt flag.
                            if (maybeValue instanceof CancellationValue) {
                                delegate.cancel(((CancellationValue) maybeValue).interrupt);
                            }
                        } else {
                            // Reaching this branch means the timeout fired first: the future is
                            // failed with a timeout and the delegate is cancelled.
                            try {
                                Delayed timer = future.timer;
                                future.timer = null;
                                String message = "Timed out";
                                String fullMessage;
                                try {
                                    if (timer != null) {
                                        // The delay's magnitude shows how late the timer ran; over
                                        // 10 ms it goes into the message. For example, -25 gives
                                        // "Timed out (timeout delayed by 25 ms after scheduled
                                        // time)".
                                        long elapsed = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                        if (elapsed > 10L) {
                                            message = "Timed out (timeout delayed by " + elapsed + " ms after scheduled time)";
                                        }
                                    }
                                    fullMessage = message + ": " + delegate.toString();
                                } catch (Throwable e) {
                                    TimeoutFailure timeout = new TimeoutFailure(message);
                                    FailureWrapper failure = new FailureWrapper(timeout);
                                    if (AtomicHelper.instance.casValue(future, null, failure)) {
                                        zzcu.i(future);
                                    }
                                    throw e;
                                }
                                TimeoutFailure timeout = new TimeoutFailure(fullMessage);
                                FailureWrapper failure = new FailureWrapper(timeout);
                                // The compare-and-set from null succeeds only if nothing else
                                // completed the future first.
                                if (AtomicHelper.instance.casValue(future, null, failure)) {
                                    zzcu.i(future);
                                }
                            } finally {
                                // Runs on every path, including the rethrow, with interruption
                                // allowed.
                                delegate.cancel(true);
                            }
                        }
                    }
                }
                return;
            }
            case 9: {
                CancellationCallback callback = (CancellationCallback) this.payload;
                // Calls the listener while holding the callback's lock, so it cannot overlap other
                // code that synchronizes on the same lock.
                synchronized (callback.lock) {
                    ((OnCanceledListener) callback.listener).onCanceled();
                }
                return;
            }
            case 10: {
                Context context = ((zzl) this.payload).a;
                long lastUsed = zzl.b(context).getLong("app_set_id_last_used_time", -1L);
                long target;
                // -1 means no last-used time was stored, and then nothing is cleared.
                if (lastUsed != -1L) {
                    // The ID expires a fixed 33696000000 ms after its last use.
                    target = lastUsed + 33696000000L;
                } else {
                    target = -1L;
                }

                if (target != -1L) {
                    if (System.currentTimeMillis() > target) {
                        // The two removals are independent, and each synchronous commit that
                        // returns false is logged on its own.
                        if (!zzl.b(context).edit().remove("app_set_id").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                        }

                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                        }
                    }
                }
                return;
            }
            default: {
                // Removing through the iterator empties the map while it is being traversed, after
                // each overlay has been dismissed with code 4.
                Iterator iterator = ((OverlayClient) this.payload).overlays.values().iterator();
                while (iterator.hasNext()) {
                    ((Overlay) iterator.next()).dismiss(4);
                    iterator.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                return;
            }
        }
    }
}
