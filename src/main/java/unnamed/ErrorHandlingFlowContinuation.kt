package unnamed

import ads_mobile_sdk.qu0
import ads_mobile_sdk.wo2
import ads_mobile_sdk.xo2
import ads_mobile_sdk.xv
import kotlinx.coroutines.flow.FlowCollector

/** Collector action that emits each value after passing it through [transform]. */
internal fun <T, R> emitTransformed(
    transform: suspend (T) -> R,
): suspend FlowCollector<R>.(T) -> Unit = { value ->
    emit(transform(value))
}

/** Catch action that logs a failed ad load and emits the resulting error downstream. */
internal fun loadFailureHandler(
    loader: wo2,
): suspend FlowCollector<xo2>.(Throwable) -> Unit = { e ->
    xv.b("Ad failed to load", e)
    loader.c()

    val error = qu0(e)
    emit(
        xo2(
            rl1(yw3._a(error.d), no.c(error), null),
        ),
    )
}
