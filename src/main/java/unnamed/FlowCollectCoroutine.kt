package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the collector and the value to the owner's error handler.
 */
suspend fun FlowOwner.handleErrors(flowCollector: CollectScope, value: Any?) {
	this.errorHandler(flowCollector, value)
}

suspend fun FlowOwner.collectResults(flowCollector: CollectScope, coroutineScope: CoroutineScope) {
	// Each call makes a new holder and passes it to its collector.
	val vector = BitmapHolder()
	this.flow.collect(ResultCollector(vector, coroutineScope, this, flowCollector))
}
