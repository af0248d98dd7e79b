/*
 * Runs as a Runnable that prepares an overlay view held by the NativeAdLoader and adds it to the
 * loader's container: kind 0 uses postView and any other kind uses midView. Any exception during
 * preparation or insertion is wrapped in an AdError2 with code 24 and a state naming the view.
 * That error goes to the playback controller's onError together with the player's current
 * position.
 */
package unnamed;

public final class DelayedViewAdder implements Runnable {
    public final int kind;
    public final NativeAdLoader host;

    public DelayedViewAdder(NativeAdLoader host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                try {
                    ((OverlayView) host.postView).prepare();
                    host.container.addView((OverlayView) host.postView);
                } catch (Exception e) {
                    AdError2 adErrorInternal = new AdError2(24, RequestState.RESIZABLE_FULL_SCREEN_SHOW_POST_VIEW, null, e);
                    PlaybackController controller = host.controller;
                    controller.onError(controller.player.getCurrentPositionMs(), adErrorInternal);
                }
                break;
            }
            default: {
                try {
                    ((OverlayView) host.midView).prepare();
                    host.container.addView((OverlayView) host.midView);
                } catch (Exception e2) {
                    AdError2 adErrorInternal2 = new AdError2(24, RequestState.RESIZABLE_FULL_SCREEN_SHOW_MID_VIEW, null, e2);
                    PlaybackController controller = host.controller;
                    controller.onError(controller.player.getCurrentPositionMs(), adErrorInternal2);
                }
                break;
            }
        }
    }
}
