/*
 * Feeds sensor events, chosen by mode, into state held on the owner: mode 0 tracks gravity and
 * builds an orientation quaternion, mode 1 integrates angular rate into gyroRotation, mode 2
 * smooths the magnetic vector, and any other mode keeps a moving average of field magnitude. Modes
 * 0 to 2 share one SensorSource, so mode 0 depends on mode 2 having seeded magnetic and, with
 * fusion on, on gyro fields read from that same object. Each of those three modes skips short or
 * NaN samples and resets its own timestamp when time jumps. The default mode publishes a
 * MagneticFieldModel only when its rounded average or accuracy changes.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;

public final class MotionSensorListener implements SensorEventListener {
    /**
     * Selects the branch in onSensorChanged: 0, 1, 2, or anything else for the magnitude average.
     */
    public final int mode;
    /**
     * Cast to SensorSource for modes 0 to 2 and to MagneticSensorSource otherwise, so the mode
     * must match the subclass passed in or the cast throws ClassCastException.
     */
    public final LiveData owner;

    public MotionSensorListener(LiveData valueHolder, int mode) {
        this.mode = mode;
        this.owner = valueHolder;
    }

    /**
     * Accuracy callbacks are ignored; the default branch reads accuracy from each event instead.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    private final void onSensorResumed(Sensor sensor, int i) {
    }

    private final void onSensorPaused(Sensor sensor, int i) {
    }

    private final void onSensorStarted(Sensor sensor, int i) {
    }

    private final void onSensorStopped(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        switch (mode) {
            case 0:
                // A sample with fewer than three values or any NaN component is dropped without
                // touching any state, and the other branches use the same test.
                if (event != null && event.values != null && event.values.length >= 3 &&
                        !Float.isNaN(event.values[0]) && !Float.isNaN(event.values[1]) && !Float.isNaN(event.values[2])) {
                    SensorSource ss = (SensorSource) owner;
                    // skip the first samples while the sensor settles
                    if (ss.accelWarmupCount < ss.warmupSampleCount) { ss.accelWarmupCount++; break; }

                    float ax = event.values[0], ay = event.values[1], az = event.values[2];
                    float mag = (float) Math.sqrt(ax * ax + ay * ay + az * az);
                    // the further the magnitude is from standard gravity, the less the sample is trusted
                    float trust = MathHelper.clamp(1.0f - Math.abs(mag - 9.80665f) / 3.0f, 0.0f, 1.0f);
                    // trust and magFilterAlpha are combined through ErrorMapper.smooth to give
                    // this sample's blend rate. Example: a magnitude of 11.3 gives trust 1 - 1.49
                    // / 3, about 0.5, and any magnitude 3 or more away from gravity gives trust 0.
                    float rate = ErrorMapper.smooth(ss.magFilterAlpha, 0.0008f, trust, 0.0008f);

                    // The first sample after warmup seeds gravity directly; later ones are blended
                    // in as an exponential moving average weighted by rate.
                    if (ss.gravityInitialized) {
                        float om = 1.0f - rate;
                        ss.gravity[0] = ax * rate + ss.gravity[0] * om;
                        ss.gravity[1] = ay * rate + ss.gravity[1] * om;
                        ss.gravity[2] = az * rate + ss.gravity[2] * om;
                    } else {
                        ss.gravity[0] = ax; ss.gravity[1] = ay; ss.gravity[2] = az;
                        ss.gravityInitialized = true;
                    }

                    // The smoothed gravity is rotated into display coordinates, written into
                    // displayGravity, then normalized in place through rot to a unit vector.
                    float[] rot = ss.displayGravity;
                    DisplayUtils.rotateVector(ss.displayRotation, ss.gravity, rot);
                    float rlen = (float) Math.sqrt(rot[0] * rot[0] + rot[1] * rot[1] + rot[2] * rot[2]);
                    rot[0] /= rlen; rot[1] /= rlen; rot[2] /= rlen;

                    // A negative lastAccelTimestamp means there is no previous sample. A backwards
                    // step or a gap over one second (timestamps are nanoseconds) logs the gap in
                    // ms, resets the timestamp and returns before the orientation step, but
                    // gravity has already been updated by then.
                    if (ss.lastAccelTimestamp >= 0L) {
                        long dt = event.timestamp - ss.lastAccelTimestamp;
                        if (dt < 0L || dt > 1000000000L) {
                            Logger2.log(ss, "timeskip " + dt / 1000000L);
                            ss.lastAccelTimestamp = -1L;
                            return;
                        }
                    }
                    ss.lastAccelTimestamp = event.timestamp;

                    // Orientation is computed only after the magnetometer branch has seeded
                    // magnetic at least once.
                    if (ss.magneticInitialized) {
                        // tilt that maps the gravity direction onto the z axis
                        Quaternion iq = ss.tiltRotation;
                        // Built as (z × rot, 1 + z·rot) and normalized, the half-angle form of the
                        // rotation between the z axis and rot; rot = (0,0,1) gives identity, rot =
                        // (1,0,0) gives 90 degrees about y. The guard fails only near rot =
                        // (0,0,-1), where that form collapses, so the previous x,y axis is reused
                        // as a 180-degree turn (w = 0), or the x axis if there is none.
                        if (rot[2] + 1.0f > 1.0E-6f || rot[0] * rot[0] + rot[1] * rot[1] > 1.0E-12f) {
                            iq.set(-rot[1], rot[0], 0.0f, rot[2] + 1.0f);
                            iq.normalize();
                        } else if (iq.x * iq.x + iq.y * iq.y > 1.0E-12f) {
                            iq.set(iq.x, iq.y, 0.0f, 0.0f);
                            iq.normalize();
                        } else {
                            iq.set(1.0f, 0.0f, 0.0f, 0.0f);
                        }

                        // The smoothed magnetic vector is moved into display coordinates the same
                        // way gravity was.
                        DisplayUtils.rotateVector(ss.displayRotation, ss.magnetic, ss.displayMagnetic);

                        // The matrix is locked while it is built and read, so other code
                        // synchronizing on it cannot overwrite it midway.
                        float[] rm = SharedMatrices.rotationMatrix;
                        float ra = ss.headingOffsetDegrees;
                        float rx = rot[0], ry = rot[1], rz = rot[2];
                        synchronized (rm) {
                            // Rotates by headingOffsetDegrees about the unit gravity axis. Matrix
                            // is column-major, so rm[0], rm[4], rm[8] make the first row of the
                            // matrix-vector product.
                            Matrix.setRotateM(rm, 0, ra, rx, ry, rz);
                            float vx = ss.displayMagnetic[0], vy = ss.displayMagnetic[1], vz = ss.displayMagnetic[2];
                            ss.correctedMagnetic[0] = rm[0] * vx + rm[4] * vy + rm[8] * vz;
                            ss.correctedMagnetic[1] = rm[1] * vx + rm[5] * vy + rm[9] * vz;
                            ss.correctedMagnetic[2] = rm[2] * vx + rm[6] * vy + rm[10] * vz;
                        }

                        // rotate the field vector by the inverse tilt
                        Quaternion qw = ss.tiltRotation;
                        float[] v = ss.correctedMagnetic;
                        float[] res = ss.levelMagnetic;
                        float qx = -qw.x, qy = -qw.y, qz = -qw.z, qwr = qw.w;
                        float vx = v[0], vy = v[1], vz = v[2];
                        // Uses v' = v + w·t + q × t with t = 2(q × v), rotating by the negated
                        // vector part of the unit tilt quaternion without building a matrix.
                        float tx = 2.0f * (qy * vz - qz * vy);
                        float ty = 2.0f * (qz * vx - qx * vz);
                        float tz = 2.0f * (qx * vy - qy * vx);
                        res[0] = vx + qwr * tx + qy * tz - qz * ty;
                        res[1] = vy + qwr * ty + qz * tx - qx * tz;
                        res[2] = vz + qwr * tz + qx * ty - qy * tx;

                        // With fusion on, the levelled field is compared with a slowly moving
                        // baseline to detect magnetic disturbances.
                        if (ss.fusionEnabled) {
                            float[] base = ss.magneticBaseline;
                            boolean jump = false;
                            // The first levelled sample becomes the baseline, and the disturbance
                            // score starts at 0.
                            if (!ss.baselineInitialized) {
                                base[0] = res[0]; base[1] = res[1]; base[2] = res[2];
                                ss.baselineInitialized = true;
                                ss.disturbanceScore = 0.0f;
                            } else {
                                // Only x and y are compared here: a horizontal turn over 5 degrees
                                // counts as a jump, and the test is skipped when either horizontal
                                // vector is nearly zero.
                                float dot = res[0] * base[0] + res[1] * base[1];
                                float ln1 = (float) Math.sqrt(res[0] * res[0] + res[1] * res[1]);
                                float ln2 = (float) Math.sqrt(base[0] * base[0] + base[1] * base[1]);
                                if (ln1 > 1.0E-6f && ln2 > 1.0E-6f) {
                                    // The cosine is clamped before acos so that rounding just past
                                    // ±1 cannot produce NaN.
                                    float a = (float) Math.acos(MathHelper.clamp(dot / (ln1 * ln2), -1.0f, 1.0f));
                                    jump = a * 180.0f / 3.1415927f > 5.0f;
                                }
                                float vlen = (float) Math.sqrt(res[0] * res[0] + res[1] * res[1] + res[2] * res[2]);
                                float blen = (float) Math.sqrt(base[0] * base[0] + base[1] * base[1] + base[2] * base[2]);
                                // A change of more than 10% in total field strength also counts as
                                // suspicious.
                                boolean mj = blen > 1.0E-6f && Math.abs(vlen - blen) / blen > 0.1f;
                                // Each suspicious sample adds 1 and each quiet one removes 0.15,
                                // down to 0; a score of 4 flags a disturbance and resets the
                                // score. Example: jump, quiet, jump, jump, jump scores 1, 0.85,
                                // 1.85, 2.85, 3.85 and does not yet trigger, while four jumps in a
                                // row do.
                                ss.disturbanceScore = (jump || mj) ? ss.disturbanceScore + 1.0f : Math.max(0.0f, ss.disturbanceScore - 0.15f);
                                jump = ss.disturbanceScore >= 4.0f;

                                // The baseline is updated through ErrorMapper.smooth with 0.02
                                // after scoring, whether or not a disturbance was flagged.
                                base[0] = ErrorMapper.smooth(res[0], base[0], 0.02f, base[0]);
                                base[1] = ErrorMapper.smooth(res[1], base[1], 0.02f, base[1]);
                                base[2] = ErrorMapper.smooth(res[2], base[2], 0.02f, base[2]);
                                if (jump) ss.disturbanceScore = 0.0f;
                            }
                            // lastDisturbanceTime is in elapsedRealtime ms; the gyro branch waits
                            // 3 s after it before switching to the calibrated reference.
                            if (jump) ss.lastDisturbanceTime = SystemClock.elapsedRealtime();
                        }

                        // A NaN x in gyroHeading marks it as unset, so a yaw-only quaternion built
                        // from half of orientationAngles[0] stands in for it.
                        if (ss.fusionEnabled && ss.gyroMode.active) {
                            if (!Float.isNaN(ss.gyroHeading.x)) {
                                ss.headingRotation.setFrom(ss.gyroHeading);
                            } else {
                                float na = ss.orientationAngles[0] * 0.5f;
                                ss.headingRotation.set(0, 0, (float) Math.sin(na), (float) Math.cos(na));
                                // After more than 180 s of accumulated gyro time, with the timeout
                                // enabled and calibration done, gyro mode is switched off and
                                // headingCorrection cleared, so later samples take the magnetic
                                // branch below.
                                if (ss.driftTimeoutEnabled && ss.gyroCalibrated && ss.gyroElapsedNanos > 180000000000L) {
                                    ss.gyroMode.active = false;
                                    ss.headingCorrection = 0.0f;
                                }
                            }
                        } else {
                            // heading from the horizontal field components
                            float rW = ss.levelMagnetic[1], rX = -ss.levelMagnetic[0];
                            Quaternion ipq = ss.headingRotation;
                            float pa = ss.halfAngleScale;
                            // Yaw-only quaternion from the levelled field using half-angle
                            // identities, with halfAngleScale in the sine term. Each branch picks
                            // the form whose square root adds rather than subtracts nearly equal
                            // terms. Example: levelMagnetic = (0, 1, z) gives sn = 1, z part 0 and
                            // w = 1, the identity.
                            float sn = rW * rW + rX * rX;
                            if (rW >= 0.0f)
                                ipq.set(0, 0, rX / (pa * (float) Math.sqrt(sn + rW * (float) Math.sqrt(sn))), (float) Math.sqrt(sn + rW * (float) Math.sqrt(sn)) / (float) Math.sqrt(2.0f * sn));
                            else
                                ipq.set(0, 0, (float) Math.sqrt(sn - rW * (float) Math.sqrt(sn)) / (float) Math.sqrt(2.0f * sn), rX / (pa * (float) Math.sqrt(sn - rW * (float) Math.sqrt(sn))));
                        }
                        // orientation is tiltRotation times headingRotation, normalized so that
                        // the conjugate taken next is its inverse.
                        ss.orientation.setFrom(ss.tiltRotation); ss.orientation.multiply(ss.headingRotation); ss.orientation.normalize();
                        // conjugate
                        ss.orientation.x = -ss.orientation.x;
                        ss.orientation.y = -ss.orientation.y;
                        ss.orientation.z = -ss.orientation.z;
                    }
                }
                break;
            // Angular rate is integrated into gyroRotation as one delta quaternion per interval
            // between samples.
            case 1:
                SensorSource ss1 = (SensorSource) owner;
                // The quaternion scratch arrays and gyroDelta belong to the owner and are reused
                // each event.
                float[] eulerAngles = ss1.quaternionValues;
                float[] tmp = ss1.rotationVector;
                float[] vec = ss1.displayGyro;
                Quaternion sq1 = ss1.gyroDelta;
                if (event != null && event.values != null && event.values.length >= 3 &&
                        !Float.isNaN(event.values[0]) && !Float.isNaN(event.values[1]) && !Float.isNaN(event.values[2])) {
                    // Gap handling matches the other branches, but after a reset the next sample
                    // only stores its timestamp and integration resumes with the one after it.
                    if (ss1.lastGyroTimestamp >= 0L) {
                        long dt2 = event.timestamp - ss1.lastGyroTimestamp;
                        if (dt2 < 0L || dt2 > 1000000000L) {
                            Logger2.log(ss1, "timeskip " + dt2 / 1000000L);
                            ss1.lastGyroTimestamp = -1L;
                            return;
                        }
                        DisplayUtils.rotateVector(ss1.displayRotation, event.values, vec);
                        // Timestamps are nanoseconds, so dm is half the interval in seconds and
                        // norm * dm below is the half angle.
                        float dm = dt2 * 1.0E-9f / 2.0f;
                        float[] ax = new float[3];
                        float norm = (float) Math.sqrt(vec[0] * vec[0] + vec[1] * vec[1] + vec[2] * vec[2]);
                        // A near-zero rate leaves the axis at zero, so the delta is (0,0,0,cos)
                        // with cos near 1, the identity.
                        if (norm > 1.0E-9f) {
                            ax[0] = vec[0] / norm; ax[1] = vec[1] / norm; ax[2] = vec[2] / norm;
                        }
                        // half of the angle turned during this interval
                        norm *= dm;
                        double half = (double) norm;
                        // Example: a rate of 2 over 10 ms gives a half angle of 0.01, a 0.02
                        // rotation about the rate axis.
                        float sin = (float) Math.sin(half), cos = (float) Math.cos(half);
                        tmp[0] = ax[0] * sin; tmp[1] = ax[1] * sin; tmp[2] = ax[2] * sin; tmp[3] = cos;
                        // The result is ordered w, x, y, z, so sq1 reorders it to x, y, z, w
                        // before it is applied to gyroRotation.
                        SensorManager.getQuaternionFromVector(eulerAngles, tmp);
                        sq1.set(eulerAngles[1], eulerAngles[2], eulerAngles[3], eulerAngles[0]);
                        ss1.gyroRotation.multiply(sq1);
                        // With fusion on, once calibrated and with neither a disturbance nor a
                        // calibration in the last 3 s, currentReference switches to
                        // calibratedReference; otherwise the delta also builds up in
                        // gyroSinceCalibration and gyroElapsedNanos, which the accelerometer
                        // branch checks against 180 s.
                        if (ss1.fusionEnabled) {
                            if (ss1.gyroCalibrated && SystemClock.elapsedRealtime() - ss1.lastDisturbanceTime >= 3000L && SystemClock.elapsedRealtime() - ss1.lastCalibrationTime >= 3000L)
                                ss1.currentReference = ss1.calibratedReference;
                            else {
                                ss1.gyroSinceCalibration.multiply(sq1);
                                ss1.gyroElapsedNanos += dt2;
                            }
                        }
                    }
                    // The timestamp is stored for every valid sample, including the first one
                    // after a reset.
                    ss1.lastGyroTimestamp = event.timestamp;
                }
                break;
            // Magnetic samples are smoothed with the fixed weight magFilterAlpha, and the first
            // sample after warmup seeds magnetic directly.
            case 2:
                SensorSource ss2 = (SensorSource) owner;
                if (event != null && event.values != null && event.values.length >= 3 &&
                        !Float.isNaN(event.values[0]) && !Float.isNaN(event.values[1]) && !Float.isNaN(event.values[2])) {
                    // Uses its own magWarmupCount against the same warmupSampleCount as the
                    // accelerometer branch.
                    if (ss2.magWarmupCount < ss2.warmupSampleCount) { ss2.magWarmupCount++; break; }
                    float ex = event.values[0], ey = event.values[1], ez = event.values[2];
                    if (ss2.magneticInitialized) {
                        float rate = ss2.magFilterAlpha;
                        float factor = 1.0f - rate;
                        ss2.magnetic[0] = ex * rate + ss2.magnetic[0] * factor;
                        ss2.magnetic[1] = ey * rate + ss2.magnetic[1] * factor;
                        ss2.magnetic[2] = ez * rate + ss2.magnetic[2] * factor;
                    } else {
                        ss2.magnetic[0] = ex; ss2.magnetic[1] = ey; ss2.magnetic[2] = ez;
                        ss2.magneticInitialized = true;
                    }
                    // The gap check runs after the filter update, so a sample that triggers a
                    // reset still reaches magnetic; only the timestamp is cleared.
                    if (ss2.lastMagTimestamp >= 0L) {
                        long dt3 = event.timestamp - ss2.lastMagTimestamp;
                        if (dt3 < 0L || dt3 > 1000000000L) {
                            Logger2.log(ss2, "timeskip " + dt3 / 1000000L);
                            ss2.lastMagTimestamp = -1L;
                            return;
                        }
                    }
                    ss2.lastMagTimestamp = event.timestamp;
                }
                break;
            // Keeps a running sum over a ring buffer of field magnitudes to average them.
            default:
                if (event == null) return;
                MagneticSensorSource mss = (MagneticSensorSource) owner;
                // The buffer is the current value held by bufferHolder and is changed in place.
                SmoothingBuffer buf = (SmoothingBuffer) mss.bufferHolder.getValue();
                float vx = event.values[0], vy = event.values[1], vz = event.values[2];
                float mag = (float) Math.sqrt(vx * vx + vy * vy + vz * vz);
                int cap = buf.capacity;
                float[] data = buf.values;
                // ring buffer is full: drop the oldest value from the running sum
                if (buf.count == buf.maxCount) {
                    buf.sum -= data[buf.readIndex];
                    buf.readIndex++;
                    if (buf.readIndex >= cap) buf.readIndex = 0;
                }
                // writeIndex and readIndex both wrap at capacity, and count stops at maxCount, so
                // the average covers at most the maxCount latest magnitudes.
                data[buf.writeIndex] = mag;
                buf.writeIndex++;
                if (buf.writeIndex >= cap) buf.writeIndex = 0;
                if (buf.count < buf.maxCount) buf.count++;
                buf.sum += mag;
                // The average is truncated toward zero, so 50.9 is published as 50.
                int avg = (int) (float) (buf.sum / buf.count);
                int acc = event.accuracy;
                // Publishing only when the whole-number average or the accuracy changes avoids
                // sending the same model on every sample.
                if (avg != mss.lastAverage || acc != mss.lastAccuracy) {
                    mss.lastAverage = avg;
                    mss.lastAccuracy = acc;
                    mss.publish(new MagneticFieldModel(avg, acc));
                }
                break;
        }
    }
}
