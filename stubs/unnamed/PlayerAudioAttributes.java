// Stand-in: a plain minimal media3 AudioAttributes (renamed) for LunarCalculator's spatializer role:
// the platform attributes it wraps.
package unnamed;

import android.media.AudioAttributes;

public final class PlayerAudioAttributes {
    public final Platform platform;

    public PlayerAudioAttributes(AudioAttributes audioAttributes) {
        this.platform = new Platform(audioAttributes);
    }

    public Platform getPlatformAttributes() {
        return platform;
    }

    public static final class Platform {
        public final AudioAttributes audioAttributes;

        Platform(AudioAttributes audioAttributes) {
            this.audioAttributes = audioAttributes;
        }
    }
}
