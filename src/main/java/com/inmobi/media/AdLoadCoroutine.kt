/*
 * A coroutine body that sends a serialized ad payload to the request's endpoint, logs the
 * AdResponse and hands it to the FetchAdRequest, and turns any failure into failure reports. It is
 * a hand-built state machine: invoke makes a fresh copy and runs invokeSuspend, which either
 * finishes in one pass or returns the suspension marker and is later resumed with label 1 and the
 * call's result.
 */
package com.inmobi.media

import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.ads.network.common.model.AdResponse
import unnamed.FetchCallback
import unnamed.ax0
import unnamed.b60
import unnamed.i50
import unnamed.n32
import unnamed.r93
import unnamed.u22
import unnamed.up1
import unnamed.xz2

class AdLoadCoroutine(val payLoad: ByteArray, val request: FetchAdRequest, completion: i50?) : xz2(2, completion), ax0 {
    override fun create(value: Any?, completion: i50): i50 {
        return AdLoadCoroutine(payLoad, request, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as i50) as AdLoadCoroutine).invokeSuspend(r93.a)
    }

    // 0: not started yet, 1: resumed with the result of the network call
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        // The call is only built on the first run; failures of the call itself are handled below
        val call: AdRequestCall? = when (label) {
            0 -> {
                u22.R(outcome)
                AdPayloadRequest(payLoad, request.loadParams.endpoint, request.logger)
            }
            1 -> null
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (call != null) {
                // label is advanced before execute, so a later resume takes the branch that reads
                // the result instead of sending a second request.
                label = 1
                outcome = call.execute(FetchCallback(request, 1), this)
                // On suspension the marker goes back to the caller, and the response arrives later
                // as the result argument of a resumed invokeSuspend.
                if (outcome === b60.COROUTINE_SUSPENDED) return outcome
            } else {
                u22.R(outcome)
            }
            val adResponse = outcome as AdResponse
            val logger: AdLogger? = request.logger
            if (logger != null) {
                val loadParams: AdLoadParams = request.loadParams
                AdResponseLogger.logResponse(loadParams.requestType, loadParams.requestId, adResponse, logger)
            }
            request.onAdResponse(adResponse)
        } catch (e: AdLoadException) {
            val detail = e.detail
            if (detail is TelemetryFailureDetail) {
                request.reportFailure(detail.payload)
            }
            request.handleFailure(e.status, true, 0.toShort())
        } catch (e: Throwable) {
            request.logger?.log("n1", "doAdLoadWork: $e")
            ErrorReporter.report(ErrorEvent(e))
            val errorCode: Short = 2363
            request.reportFailure(up1.f0(*arrayOf(n32("errorCode", errorCode))))
            request.notifyFailure(InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR), 0.toShort())
        }
        return r93.a
    }

    companion object {
        @JvmStatic
        fun dispatchEvent(request: FetchAdRequest, event: FetchEvent): r93 {
            FetchAdRequest.dispatchEvent(request, event)
            return r93.a
        }
    }
}
