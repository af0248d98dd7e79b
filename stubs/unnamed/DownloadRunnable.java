package unnamed;

import android.graphics.Bitmap;
/** Plain stand-in for a type that only library/SDK roles of Compass3dApplication name: only the members called. */
public class DownloadRunnable {

    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    // The calibration dialog's views and auto-dismiss listener (CalibrationDialogFragment,
    // SummaryProvider 5), and the twilight dialog's views (TwilightTimesDialog).
    public Object root;
    public Object calibAccuracyTitle;
    public Object calibAccuracyValue;
    public Object calibFieldStrengthTitle;
    public Object calibFieldStrengthValue;
    public Object attachment;
    public Object unavailableView;
    public Object waitingView;
    public Object listView;
    public Object availableLayout;

    public DownloadRunnable(Object root, Object calibAccuracyTitle, Object calibAccuracyValue, Object calibFieldStrengthTitle, Object calibFieldStrengthValue, Object attachment) {
        this.root = root;
        this.calibAccuracyTitle = calibAccuracyTitle;
        this.calibAccuracyValue = calibAccuracyValue;
        this.calibFieldStrengthTitle = calibFieldStrengthTitle;
        this.calibFieldStrengthValue = calibFieldStrengthValue;
        this.attachment = attachment;
    }

    public DownloadRunnable(CalibrationDialogFragment dialog) {
        this.root = dialog;
    }

    public DownloadRunnable(Object root, Object unavailableView, Object waitingView, Object listView, Object availableLayout, int kind) {
        this.root = root;
        this.unavailableView = unavailableView;
        this.waitingView = waitingView;
        this.listView = listView;
        this.availableLayout = availableLayout;
    }

    public DownloadRunnable(Fetcher a0) {
    }

    // NativeAdPresenter's download-queue role (ad SDK internals, not served): one resource's
    // download, run on its handler.
    public Object handler;

    public DownloadRunnable(HostDelegate key, PendingTaskController task, DownloadExecutor executor) {
    }
}
