/*
 * A coroutine body that runs SynapseCollector.collect with the stored context, provider and
 * config, using the same create, invoke and invokeSuspend state machine as AdLoadCoroutine.
 */
package com.inmobi.media

import android.content.Context
import com.inmobi.media.core.config.models.SignalsConfig
import unnamed.ax0
import unnamed.i50
import unnamed.r93
import unnamed.u22
import unnamed.xz2

class SynapseCollectCoroutine(val context: Context, val provider: SynapseProvider, val config: SignalsConfig.SynapseCollectorConfig, completion: i50?) : xz2(2, completion), ax0 {
    override fun create(value: Any?, completion: i50): i50 {
        return SynapseCollectCoroutine(context, provider, config, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as i50) as SynapseCollectCoroutine).invokeSuspend(r93.a)
    }

    // 0: not started yet, 1: resumed after the collector suspended
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                u22.R(result)
                val ctx: Context = context
                val provider: SynapseProvider = this.provider
                val config: SignalsConfig.SynapseCollectorConfig = this.config
                // Set before the call, so if collect suspends, the resume enters branch 1 and
                // returns the collector's result unchanged; if it does not suspend, its value is
                // returned directly.
                label = 1
                SynapseCollector.collect(ctx, provider, config, this)
            }
            1 -> {
                u22.R(result)
                result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
