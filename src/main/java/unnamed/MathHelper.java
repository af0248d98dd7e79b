/*
 * Clamps a float into the range from min to max.
 */
package unnamed;

/** Small numeric helpers. */
public final class MathHelper {
    private MathHelper() {
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
