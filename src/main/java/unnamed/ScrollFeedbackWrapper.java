/*
 * Forwards scroll-limit and scroll-progress events to an Android ScrollFeedbackProvider made for
 * the given NestedScrollView, passing device id, source, axis and the flag or pixel delta through
 * unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements ScrollFeedbackSink {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackWrapper(NestedScrollView nestedScrollView) {
        // The provider is built once here and reused for every event, so all feedback for this
        // view goes through one instance.
        this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override // unnamed.ScrollFeedbackSink
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        ScrollFeedbackProvider scrollFeedbackProvider = this.provider;
        scrollFeedbackProvider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override // unnamed.ScrollFeedbackSink
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        ScrollFeedbackProvider scrollFeedbackProvider = this.provider;
        scrollFeedbackProvider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
