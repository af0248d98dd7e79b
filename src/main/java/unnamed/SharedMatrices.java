package unnamed;

/** Scratch matrices shared by the sensor code; lock an array while filling and reading it. */
public final class SharedMatrices {
    public static final float[] rotationMatrix = new float[16];

    private SharedMatrices() {
    }
}
