/*
 * Runs one of four coroutine bodies, chosen by kind, as a hand-written state machine over Kotlin
 * continuations. Kind 0 loops once per frame from Yielder.awaitFrameNanos, turning a
 * SensorSource's rotation quaternion into a matrix, orientation angles and a tilt flag, and
 * publishing them. Kinds 1 and 3 wait a delay and then take a SuspendLock around shared state.
 * Kind 2 makes one suspending call on a q22. create copies the captured values into a fresh
 * instance and invoke runs it, so each run starts at label 0; label, firstRef and secondRef carry
 * local state across each suspension.
 */
package unnamed

import ads_mobile_sdk.dr
import ads_mobile_sdk.lu2
import ads_mobile_sdk.q22
import android.hardware.SensorManager
import android.net.Network
import android.net.NetworkCapabilities
import android.opengl.Matrix
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SensorCoroutine : SuspendLambdaBase, CoroutineInvoker {
    /**
     * Fixed per instance, and every method branches on it; any value other than 0, 1 or 2 takes
     * the last branch, which casts input to lu2.
     */
    val kind: Int
    /**
     * Means something different per kind: the frame time the next elapsed interval is measured
     * from (kind 0), the amount passed to Delays.delay (kinds 1 and 3), or the attempt value
     * handed to the q22 call (kind 2).
     */
    var startNanos: Long = 0
    /**
     * firstRef and secondRef keep values that must survive a suspension; for kind 0, secondRef
     * also receives the CoroutineScope receiver from create before the first resume.
     */
    var firstRef: Any? = null
    var secondRef: Any? = null
    /**
     * Resume point: 0 on a fresh instance, and set just before each suspending call so the next
     * invokeSuspend jumps to the matching branch; unexpected values throw.
     */
    var label: Int = 0
    val input: Any?

    constructor(sensorSource: SensorSource, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        input = sensorSource
    }

    /**
     * Kind 2 stores its four captured values in firstRef, startNanos, secondRef and input, which
     * create reads back in the same order.
     */
    constructor(
        networkProbe: q22,
        attempt: Long,
        network: Network,
        capabilities: NetworkCapabilities,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 2
        firstRef = networkProbe
        startNanos = attempt
        secondRef = network
        input = capabilities
    }

    /**
     * Used for kinds 1 and 3, and for the copies that create and invoke make of them.
     */
    constructor(kind: Int, startNanos: Long, completion: Continuation<Any?>?, input: Any?) : super(2, completion) {
        this.kind = kind
        this.startNanos = startNanos
        this.input = input
    }

    /**
     * Builds the instance that actually runs, copying only the captured values so label and the
     * spilled refs start fresh. For kind 0, value is the coroutine receiver and ends up in
     * secondRef, where invokeSuspend reads it as the owning scope.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind) {
            0 -> {
                val continuation = SensorCoroutine(input as SensorSource, completion)
                continuation.secondRef = value
                return continuation
            }
            1 -> return SensorCoroutine(1, startNanos, completion, input as dr)
            2 -> {
                return SensorCoroutine(
                    firstRef as q22,
                    startNanos,
                    secondRef as Network,
                    input as NetworkCapabilities,
                    completion
                )
            }
        }
        return SensorCoroutine(3, startNanos, completion, input as lu2)
    }

    /**
     * Starts a run: arg is the receiver and p2 the caller's continuation. Kinds 1 and 3 ignore arg
     * and build their copy directly; the return is either Unit on completion or the suspension
     * marker.
     */
    override fun invoke(arg: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(arg as CoroutineScope, p2 as Continuation<Any?>) as SensorCoroutine).invokeSuspend(Unit)
            1 -> return SensorCoroutine(1, startNanos, p2 as Continuation<Any?>, input as dr).invokeSuspend(Unit)
            2 -> return (create(arg as CoroutineScope, p2 as Continuation<Any?>) as SensorCoroutine).invokeSuspend(
                Unit
            )
        }
        return SensorCoroutine(3, startNanos, p2 as Continuation<Any?>, input as lu2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Despite its name, this local holds the suspension marker; every branch returns it when a
        // callee suspends, and the caller resumes this object later.
        val coroutineScope = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val ownerScope = secondRef as CoroutineScope
                val longRef: LongHolder
                var current: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val longValue = System.nanoTime()
                        longRef = LongHolder()
                        longRef.value = longValue
                        // Ends at once if the scope is already cancelled. Otherwise startNanos
                        // takes the start time, so the first frame's elapsed time is measured from
                        // it, and the resume enters label 2.
                        if (!ownerScope.isActive) return Unit
                        startNanos = longValue
                        firstRef = longRef
                        secondRef = ownerScope
                        label = 2
                        val result2 = Yielder.awaitFrameNanos(this)
                        if (result2 == coroutineScope) return coroutineScope
                        // When awaitFrameNanos returns without suspending, its value is used
                        // directly as the first frame time.
                        longRef.value = (result2 as Number).toLong()
                        current = result2
                    }
                    1 -> {
                        longRef = firstRef as LongHolder
                        ResultChecks.throwOnFailure(result)
                        longRef.value = (result as Number).toLong()
                        current = result
                    }
                    2 -> {
                        longRef = firstRef as LongHolder
                        ResultChecks.throwOnFailure(result)
                        longRef.value = (result as Number).toLong()
                        current = result
                    }
                    else -> {
                        // Reached when label holds any value other than 0, 1 or 2.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // These objects are read once and mutated in place each frame, so SensorSource
                // sees every update without any field being reassigned.
                val sensorSource = input as SensorSource
                val orientationAngles = sensorSource.orientationAngles
                val inverseRotation = sensorSource.inverseRotation
                val reading = sensorSource.tiltState
                val rotationMatrix = sensorSource.rotationMatrix
                val warmupCount = sensorSource.warmupCount
                val smoothedRotation = sensorSource.smoothedRotation
                val filteredRotation = sensorSource.filteredRotation
                val appliedRotation = sensorSource.appliedRotation
                val rawRotation = sensorSource.orientation

                while (true) {
                    // current is the latest frame time, and elapsedNanos is measured from the
                    // previous frame, or from the start time on the first pass. Example: previous
                    // 1,000,000 and current 17,666,666 give 16,666,666 ns; a negative difference
                    // only logs and skips the frame.
                    val nowNanos = (current as Number).toLong()
                    val elapsedNanos = nowNanos - startNanos
                    if (elapsedNanos < 0L) {
                        Logger2.log(sensorSource, "skip frame dt $elapsedNanos")
                    } else if (sensorSource.accelWarmupCount < sensorSource.warmupSampleCount || sensorSource.magWarmupCount < sensorSource.warmupSampleCount) {
                        // skip, but still restart an accelerometer or magnetometer that has delivered nothing
                        restartSilentSensors(sensorSource, ownerScope)
                    } else {
                        // A sensor that has delivered nothing for half a second is restarted
                        if (sensorSource.thirdSensorEnabled) {
                            // A negative lastGyroTimestamp is read as no sample yet; because this
                            // runs every frame, the restart and log may repeat on later frames for
                            // as long as the timestamp stays negative.
                            if (sensorSource.lastGyroTimestamp < 0L && System.nanoTime() - sensorSource.startTimeNanos > 500000000L) {
                                sensorSource.restartThirdSensor()
                                Logger2.log(ownerScope, "sensor err")
                            }
                            // During warm-up the smoothed value simply follows rawRotation.
                            // Afterwards rawRotation is blended with the previous smoothed value
                            // by smoothingFactor, normalized, and stored in both, so
                            // sensorSource.orientation itself changes before the filter below
                            // reads it.
                            if (sensorSource.sampleCount < warmupCount) {
                                smoothedRotation.copyFrom(rawRotation)
                            } else {
                                rawRotation.interpolate(smoothedRotation, sensorSource.smoothingFactor)
                                rawRotation.normalize()
                                smoothedRotation.copyFrom(rawRotation)
                            }
                        }
                        restartSilentSensors(sensorSource, ownerScope)
                        var publishFrame = false
                        // While sampleCount is below warmupCount, every frame is published
                        // unfiltered and counts one sample; once the count reaches warmupCount,
                        // the filter path below takes over. The check at the smoothing step above
                        // uses the count from before this increment.
                        if (sensorSource.sampleCount < warmupCount) {
                            sensorSource.sampleCount++
                            appliedRotation.copyFrom(rawRotation)
                            filteredRotation.copyFrom(rawRotation)
                            publishFrame = true
                        }
                        if (!publishFrame) {
                            // filteredRotation moves toward rawRotation by filterFactor each
                            // frame, and appliedRotation is replaced only when the absolute dot
                            // product with it exceeds dotThreshold. Taking the absolute value
                            // treats q and -q, which encode the same rotation, alike.
                            filteredRotation.interpolate(rawRotation, sensorSource.filterFactor)
                            filteredRotation.normalize()
                            if (Math.abs(filteredRotation.dot(appliedRotation)) > sensorSource.dotThreshold) {
                                appliedRotation.copyFrom(filteredRotation)
                                publishFrame = true
                            }
                        }
                        if (publishFrame) {
                            // Rotation matrix from the quaternion, column-major
                            val quaternionMatrix = sensorSource.quaternionMatrix
                            val x = appliedRotation.x
                            val xx = x * x
                            val y = appliedRotation.y
                            val xy = x * y
                            val z = appliedRotation.z
                            val xz = x * z
                            val w = appliedRotation.w
                            val xw = x * w
                            val yy = y * y
                            val yz = y * z
                            val yw = y * w
                            val zz = z * z
                            val zw = z * w
                            // Index is column*4 + row, so quaternionMatrix[4] is row 0, column 1. The identity
                            // quaternion (0,0,0,1) yields the identity matrix.
                            quaternionMatrix[0] = 1.0f - 2.0f * (yy + zz)
                            quaternionMatrix[4] = 2.0f * (xy - zw)
                            quaternionMatrix[8] = 2.0f * (xz + yw)
                            quaternionMatrix[12] = 0.0f
                            quaternionMatrix[1] = 2.0f * (xy + zw)
                            quaternionMatrix[5] = 1.0f - 2.0f * (xx + zz)
                            quaternionMatrix[9] = 2.0f * (yz - xw)
                            quaternionMatrix[13] = 0.0f
                            quaternionMatrix[2] = 2.0f * (xz - yw)
                            quaternionMatrix[6] = 2.0f * (yz + xw)
                            quaternionMatrix[10] = 1.0f - 2.0f * (xx + yy)
                            quaternionMatrix[14] = 0.0f
                            quaternionMatrix[3] = 0.0f
                            quaternionMatrix[7] = 0.0f
                            quaternionMatrix[11] = 0.0f
                            quaternionMatrix[15] = 1.0f
                            // The transpose gives row-major layout, which is the layout
                            // SensorManager.getOrientation reads, so rotationMatrix[2], [6] and
                            // [10] below form the third column.
                            Matrix.transposeM(rotationMatrix, 0, quaternionMatrix, 0)
                            val wasTilted = reading.tilted
                            // Fills azimuth, pitch and roll in radians into orientationAngles;
                            // index 0 is replaced further down.
                            SensorManager.getOrientation(rotationMatrix, orientationAngles)
                            var tilted = wasTilted
                            if (sensorSource.tiltDetectionEnabled) {
                                val sensorUp = rotationMatrix[10]
                                val m = rotationMatrix[6]
                                val horizontalFactor = rotationMatrix[2]
                                // Ratio of the third column's vertical entry to the length of its
                                // horizontal part, compared by magnitude. Example: [2] = 0, [6] =
                                // 0.8 and [10] = 0.6 give 0.75. If [2] and [6] are both zero and
                                // [10] is not, the ratio is infinite, which counts as not tilted
                                // in both checks.
                                val horizontalPitch = sensorUp / Math.sqrt((horizontalFactor * horizontalFactor + m * m).toDouble())
                                // Hysteresis: set below the enter threshold, cleared above the exit threshold
                                if (!wasTilted) {
                                    if (Math.abs(horizontalPitch) < DisplayUtils.TAN_25_DEG) {
                                        tilted = true
                                    }
                                } else if (Math.abs(horizontalPitch) > DisplayUtils.TAN_30_DEG) {
                                    tilted = false
                                }
                            } else {
                                // With detection off, the flag is forced false on every published
                                // frame.
                                tilted = false
                            }
                            reading.tilted = tilted
                            // Negating x, y and z conjugates the quaternion; for a unit quaternion
                            // that is its inverse.
                            inverseRotation.copyFrom(appliedRotation)
                            inverseRotation.x = -inverseRotation.x
                            inverseRotation.y = -inverseRotation.y
                            inverseRotation.z = -inverseRotation.z
                            // This overwrites getOrientation's azimuth with the yaw of the
                            // inverse, in [-2π, 2π]. Example: appliedRotation (0,0,0.7071,0.7071) gives z
                            // = -0.7071 and 2·atan2(-0.7071, 0.7071) = -π/2.
                            orientationAngles[0] = Math.atan2(inverseRotation.z.toDouble(), inverseRotation.w.toDouble()).toFloat() * 2f
                            // Only published frames reach publish. reading is the same tiltState
                            // object each time, so it carries the tilt flag between frames, which
                            // the hysteresis needs.
                            sensorSource.publish(reading)
                        }
                    }

                    // Checked once per frame, so cancellation ends the loop at the next frame
                    // boundary and returns Unit.
                    if (!ownerScope.isActive) return Unit
                    // The frame just handled becomes the reference point for the next elapsed
                    // time.
                    val nextTick = longRef.value
                    startNanos = nextTick
                    firstRef = longRef
                    secondRef = ownerScope
                    label = 2
                    val result5 = Yielder.awaitFrameNanos(this)
                    // A suspension leaves the loop and returns the marker. On resume, label 2
                    // stores the new frame time and the loop restarts with its locals reloaded
                    // from sensorSource.
                    if (result5 == coroutineScope) break
                    longRef.value = (result5 as Number).toLong()
                    current = result5
                }
                return coroutineScope
            }
            1 -> {
                // Waits startNanos through Delays.delay, then locks the SuspendLock found in
                // msg.h. The lock and msg are spilled to firstRef and secondRef, so a resume at
                // label 2 can finish the critical section.
                val msg: dr
                val storageMutex: SuspendLock
                if (label == 2) {
                    msg = secondRef as dr
                    storageMutex = firstRef as SuspendLock
                    ResultChecks.throwOnFailure(result)
                } else {
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            this.label = 1
                            if (Delays.delay(startNanos, this) == coroutineScope) return coroutineScope
                        }
                        1 -> ResultChecks.throwOnFailure(result)
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    msg = input as dr
                    storageMutex = msg.h
                    firstRef = storageMutex
                    secondRef = msg
                    this.label = 2
                    if (storageMutex.lock(this) == coroutineScope) return coroutineScope
                }
                // Updates j and k only while the lock is held; the finally block releases the lock
                // even if b() throws, and unlock is passed a null owner.
                try {
                    msg.j = msg.b()
                    msg.k = null
                } finally {
                    storageMutex.unlock(null)
                }
                return Unit
            }
            // Suspends at most once. Label 1 only checks the result, and the value returned by the
            // q22 call is discarded on both paths.
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val networkProbe = firstRef as q22
                        val attempt = startNanos
                        val network = secondRef as Network
                        val capabilities = input as NetworkCapabilities
                        this.label = 1
                        return if (networkProbe.a(attempt, network, capabilities, false, this) == coroutineScope) coroutineScope else Unit
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Same delay-then-lock sequence as kind 1, using the lock in msg.e.
                val msg: lu2
                val storageMutex: SuspendLock
                if (label == 2) {
                    msg = secondRef as lu2
                    storageMutex = firstRef as SuspendLock
                    ResultChecks.throwOnFailure(result)
                } else {
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            this.label = 1
                            if (Delays.delay(startNanos, this) == coroutineScope) return coroutineScope
                        }
                        1 -> ResultChecks.throwOnFailure(result)
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    msg = input as lu2
                    storageMutex = msg.e
                    firstRef = storageMutex
                    secondRef = msg
                    this.label = 2
                    if (storageMutex.lock(this) == coroutineScope) return coroutineScope
                }
                // Only the read of h happens under the lock; refresh runs after the lock is
                // released, so it never holds the lock.
                val view = try {
                    msg.h
                } finally {
                    storageMutex.unlock(null)
                }
                view.refresh()
                return Unit
            }
        }
    }

    /**
     * Restarts the accelerometer or the magnetometer when it has delivered nothing for half a
     * second since startTimeNanos.
     */
    private fun restartSilentSensors(sensorSource: SensorSource, owner: CoroutineScope) {
        // Both checks run on every call, so a single call can restart both sensors, and each
        // restart logs its own error.
        if (sensorSource.lastAccelTimestamp < 0L && System.nanoTime() - sensorSource.startTimeNanos > 500000000L) {
            sensorSource.restartFirstSensor()
            Logger2.log(owner, "sensor err")
        }
        if (sensorSource.lastMagTimestamp < 0L && System.nanoTime() - sensorSource.startTimeNanos > 500000000L) {
            sensorSource.restartSecondSensor()
            Logger2.log(owner, "sensor err")
        }
    }
}
