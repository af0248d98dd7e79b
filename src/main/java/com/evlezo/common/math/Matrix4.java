/*
 * Holds a 4x4 float matrix in a 16-element array that starts as the identity, with ones at indices
 * 0, 5, 10 and 15.
 */
package com.evlezo.common.math;

import java.io.Serializable;

import unnamed.Quaternion;

public class Matrix4 implements Serializable {
    public final float[] values = new float[16];

    static {
        new Quaternion();
        new Matrix4();
    }

    public Matrix4() {
        float[] values = this.values;
        values[0] = 1.0f;
        values[5] = 1.0f;
        values[10] = 1.0f;
        values[15] = 1.0f;
    }

    @Override
    public final String toString() {
        float[] values = this.values;
        // Each printed row takes every fourth element from its row index, so the array is read
        // column by column; index 12 lands in row 0, column 3.
        return "[" + values[0] + "|" + values[4] + "|" + values[8] + "|" + values[12] + "]\n[" + values[1] + "|" + values[5] + "|" + values[9] + "|" + values[13] + "]\n[" + values[2] + "|" + values[6] + "|" + values[10] + "|" + values[14] + "]\n[" + values[3] + "|" + values[7] + "|" + values[11] + "|" + values[15] + "]\n";
    }
}
