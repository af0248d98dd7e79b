/*
 * Runnable that applies a mute flag to a media holder's player state, with the kind choosing
 * between two behaviours. Kind 0 records the flag and immediately sets the MediaPlayer volume to
 * silent or full. Any other kind only stores the flag on the player state and leaves the volume
 * alone.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bytedance.sdk.openadsdk.gow.lej;

public final class MuteTask implements Runnable {
    public final int kind;
    public final MediaHolder holder;
    public final boolean mute;

    public MuteTask(MediaHolder mediaHolder, boolean z, int i) {
        this.kind = i;
        this.holder = mediaHolder;
        this.mute = z;
    }

    public final void run() {
        boolean z = this.mute;
        MediaHolder mediaHolder = this.holder;
        switch (this.kind) {
            case 0:
                // Does nothing once the holder is released or has no player state, so a task
                // posted after teardown is harmless.
                if (!mediaHolder.isReleased() && MediaHolder.getPlayerState(mediaHolder) != null) {
                    try {
                        MediaHolder.setMuted(mediaHolder, z);
                        MediaPlayer mediaPlayer = ((PlayerState) MediaHolder.getPlayerState(mediaHolder)).player;
                        if (mediaPlayer != null) {
                            // Volume arguments are left and right channel gains in the range 0 to
                            // 1, so muting sets both to 0 and unmuting restores both to 1.0.
                            if (z) {
                                mediaPlayer.setVolume(0.0f, 0.0f);
                                return;
                            } else {
                                mediaPlayer.setVolume(1.0f, 1.0f);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th2) {
                        // Any failure here is reported and swallowed, so this branch never
                        // propagates an exception out of run.
                        lej.qam(th2, "", "", "", 1291);
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (MediaHolder.getPlayerState(mediaHolder) != null) {
                    ((PlayerState) MediaHolder.getPlayerState(mediaHolder)).muted = z;
                    return;
                }
                return;
        }
    }
}
