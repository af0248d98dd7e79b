/*
 * General-purpose Runnable that carries a kind number, a target and an argument. On run, it casts
 * both to the types that kind expects and performs one action. The kinds cover callback delivery,
 * serial queuing, playback state updates, seek map setup, SDK event forwarding and tracing around
 * callbacks. The creator and run must agree on the kind, because a mismatched target or argument
 * fails with ClassCastException at run time. Every case returns or throws after its action, so no
 * kind falls through to another.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Ai;
import com.inmobi.media.Bi;
import com.inmobi.media.Ej;
import com.inmobi.media.J3;
import com.inmobi.media.Pm;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the case in run: values 0 to 28 each have a case, and anything else is treated as a
     * font callback.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Equal to Long.MIN_VALUE + 1; the playback case keeps it as the position when no seek is
        // resolved.
        long j = -9223372036854775807L;
        // i2 serves as a flag in case 11 and as the default seek state in case 28.
        int i2 = 1;
        boolean z = false;
        switch (i) {
            case 0:
                SuccessHandler successHandler = (SuccessHandler) this.target;
                String value = (String) ((Result) this.argument).value;
                // The result's value must be a String, or the cast fails before the callback runs.
                successHandler.callback.onSuccess(value);
                return;
            case 1:
                ((ItemProcessor) this.target).process((WorkItem) this.argument);
                return;
            case 2:
                ResponseObserver responseObserver = (ResponseObserver) this.target;
                Request request = (Request) this.argument;
                // Observer exceptions are logged and swallowed, so they never escape run.
                try {
                    responseObserver.onRequestFinished(request);
                    return;
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                    return;
                }
            case 3:
                TaskGuard taskGuard = (TaskGuard) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The finally block releases the guard even when the wrapped task throws, so the
                // guard is not left held.
                try {
                    runnable.run();
                    return;
                } finally {
                    taskGuard.release();
                }
            case 4:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                // Locks only to synchronize with writers of the stats.
                synchronized ((DecoderStats) this.argument) {
                }
                // After the empty lock, an event with id 1013 is sent for the currently playing
                // period.
                PlayerListener playerListener = eventDispatcher.listener;
                int sdkInt = PlatformInfo.sdkInt;
                AnalyticsRecorder analyticsRecorder = playerListener.player.analyticsRecorder;
                analyticsRecorder.sendEvent(analyticsRecorder.createEventTime((MediaPeriodKey) analyticsRecorder.periodTracker.playingPeriod), 1013, new AnalyticsEvent(0));
                return;
            case 5:
                Bi.a((Transform2) this.target, (Ai) this.argument);
                return;
            case 6:
                SelectionView selectionView = (SelectionView) this.target;
                View radioButton = (RadioButton) this.argument;
                LayoutBinding binding = selectionView.binding;
                // A missing binding throws through the helper; the throw null only satisfies the
                // compiler.
                if (binding == null) {
                    MediaUtils.throwUninitialized("binding");
                    throw null;
                }
                ((ScrollView) binding.scrollView).scrollTo(0, radioButton.getTop());
                return;
            case 7:
                HostActivity hostActivity = (HostActivity) this.target;
                PendingAction pendingAction = (PendingAction) this.argument;
                // The pending action is handed to a lifecycle observer instead of running now.
                hostActivity.getLifecycle().addObserver(new LifecycleCallback(0, pendingAction, hostActivity));
                return;
            case 8:
                RendererListener rendererListener = (RendererListener) this.target;
                EventPayload eventPayload = (EventPayload) this.argument;
                EventDispatcher rendererDispatcher = ((MediaRenderer) rendererListener.renderer).eventDispatcher;
                Handler handler = rendererDispatcher.handler;
                // With no handler, the event is dropped.
                if (handler != null) {
                    handler.post(new EventDispatchTask(rendererDispatcher, eventPayload, 2));
                }
                return;
            case 9:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable task = (Runnable) this.argument;
                // A full queue fails loudly instead of dropping the task; after a successful
                // enqueue, the executor is asked to schedule the next task.
                if (serialExecutor.queue.offer(task)) {
                    serialExecutor.scheduleNext();
                } else {
                    ErrorHelper.fail("cannot enqueue any more runnables");
                }
                return;
            case 10:
                Ej.d((Ej) this.target, (String) this.argument);
                return;
            case 11:
                PlaybackController playbackController = (PlaybackController) this.target;
                PlaybackUpdate playbackUpdate = (PlaybackUpdate) this.argument;
                int instanceFlag = PlaybackController.instanceFlag;
                // Subtracts the update's operation count and applies updates only when the count
                // reaches zero. Example: pendingOps 3 and opCount 2 leave 1, so this update
                // changes only the seek fields.
                int pendingOps = playbackController.pendingOps -= playbackUpdate.opCount;
                // A seek from any update in the batch is remembered until the whole batch
                // completes.
                if (playbackUpdate.seekPending) {
                    playbackController.pendingPosition = playbackUpdate.position;
                    playbackController.hasPendingSeek = true;
                }
                if (pendingOps == 0) {
                    MediaTimeline timeline = ((ResolvedPosition) playbackUpdate.state).timeline;
                    // Moving from a non-empty to an empty timeline resets the window index to -1
                    // and the position to 0.
                    if (!playbackController.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playbackController.currentWindowIndex = -1;
                        playbackController.currentPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((ArrayTimeline) timeline).windows);
                        // The window count must match the holders one for one, since each holder
                        // takes the timeline at its own index.
                        StateChecks.checkState(asList.size() == playbackController.windowHolders.size());
                        for (int i8 = 0; i8 < asList.size(); i8++) {
                            ((TimelineHolder) playbackController.windowHolders.get(i8)).timeline = (MediaTimeline) asList.get(i8);
                        }
                    }
                    if (playbackController.hasPendingSeek) {
                        // i2 becomes 0 when the resolved period and position equal the current
                        // ones, so i2 != 0 only when the seek actually moved playback.
                        if (((ResolvedPosition) playbackUpdate.state).periodId.equals(playbackController.playbackInfo.periodId) && ((ResolvedPosition) playbackUpdate.state).contentPositionUs == playbackController.playbackInfo.positionUs) {
                            i2 = 0;
                        }
                        if (i2 != 0) {
                            // For a content period, the position is the content position plus the
                            // period's offset in its window. Example: 2,000,000 us into a period
                            // that starts 500,000 us into the window gives 2,500,000. Ads and
                            // empty timelines use the content position unchanged.
                            if (!timeline.isEmpty() && !((ResolvedPosition) playbackUpdate.state).periodId.isAd()) {
                                ResolvedPosition resolvedPosition = (ResolvedPosition) playbackUpdate.state;
                                MediaPeriodKey periodId = resolvedPosition.periodId;
                                long contentPositionUs = resolvedPosition.contentPositionUs;
                                Object uid = periodId.uid;
                                PeriodInfo period = playbackController.period;
                                timeline.getPeriodByUid(uid, period);
                                j = contentPositionUs + period.positionInWindowUs;
                            } else {
                                j = ((ResolvedPosition) playbackUpdate.state).contentPositionUs;
                            }
                        }
                    } else {
                        // With no seek pending, the position stays at the unset value and no
                        // change flag is passed.
                        j = -9223372036854775807L;
                        i2 = 0;
                    }
                    // The seek flag is cleared before the update, so the next batch starts without
                    // a stale seek.
                    playbackController.hasPendingSeek = false;
                    playbackController.updatePlayback((ResolvedPosition) playbackUpdate.state, 1, i2 != 0, playbackController.pendingPosition, j, -1);
                }
                return;
            case 12:
                FilePreferences.a((File) this.target, (HashMap) this.argument);
                return;
            case 13:
                ((SuspendedTask) this.target).resume((HandlerScheduler) this.argument, UnitValue.INSTANCE);
                return;
            case 14:
                InMobiBanner.a((InMobiBanner) this.target, (Action0) this.argument);
                return;
            case 15:
                J3.a((com.inmobi.media.s3) this.target, (J3) this.argument);
                return;
            case 16:
                String name = (String) this.target;
                RequestTask callbackTask = (RequestTask) this.argument;
                // The trace section is named after the sink and the callback; begin and end must
                // pair on the same thread.
                TraceSection.begin("JavaUploadDataSinkBase#executeOnExecutor " + name + " running callback");
                try {
                    callbackTask.run();
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            case 17:
                ReplyHandlerWrapper replyHandlerWrapper = (ReplyHandlerWrapper) this.target;
                HandlerResponse handlerResponse = (HandlerResponse) this.argument;
                Dispatcher dispatcher = replyHandlerWrapper.dispatcher;
                String redirectUrl = replyHandlerWrapper.redirectUrl;
                // Posts a redirect callback to the dispatcher, tagged with the callback name.
                dispatcher.post(new CallbackInvocation(5, dispatcher, handlerResponse, redirectUrl), "onRedirectReceived");
                return;
            case 18:
                ReplyHandlerWrapper readWrapper = (ReplyHandlerWrapper) this.target;
                ReadRequest readRequest = (ReadRequest) this.argument;
                // The read runs through the wrapper's execute, tagged with the operation name.
                readWrapper.execute("read", new RequestTask(readWrapper, readRequest, 2));
                return;
            case 19:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int serviceFlag = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler the work is complete and should not be
                // rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 20:
                ValueProvider valueProvider = (ValueProvider) this.target;
                ((ResultCallback) this.argument).onResult(valueProvider.getValue());
                return;
            case 21:
                ((ContinuationTask) this.target).resume((LoopScheduler) this.argument, UnitValue.INSTANCE);
                return;
            case 22:
                Pm.a((Pm) this.target, (AdMetaInfo) this.argument);
                return;
            case 23:
                Pm.a((Pm) this.target, (String) this.argument);
                return;
            case 24:
                Pm.a((Pm) this.target, (HashMap) this.argument);
                return;
            case 25:
                Pm.a((Pm) this.target, (InMobiAdRequestStatus) this.argument);
                return;
            case 26:
                Pm.a((Pm) this.target, (com.inmobi.media.sm) this.argument);
                return;
            case 27:
                Pm.a((Pm) this.target, (com.inmobi.media.o2) this.argument);
                return;
            case 28:
                SeekController seekController = (SeekController) this.target;
                SeekIndex seekIndex = (SeekIndex) this.argument;
                // When a seek map source is present, the index is replaced by an unseekable one
                // with unset duration; otherwise the given index is used.
                seekController.seekMap = seekController.seekMapSource == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
                seekController.durationUs = seekIndex.getDurationUs();
                // Playback counts as live only when the controller is not yet initialized and the
                // duration is unset; live sets seek state 7, and otherwise i2 gives 1.
                if (!seekController.initialized && seekIndex.getDurationUs() == -9223372036854775807L) {
                    z = true;
                }
                seekController.isLive = z;
                seekController.seekState = z ? 7 : i2;
                // A prepared controller is told the seek map is ready; an unprepared one is reset
                // instead.
                if (seekController.isPrepared) {
                    seekController.listener.onSeekMapReady(seekController.durationUs, seekIndex.isSeekable(), seekController.isLive);
                    return;
                }
                seekController.reset();
                return;
            default:
                ((FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
        }
    }
}
