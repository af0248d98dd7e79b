/*
 * Drives an ActionSession's reads. handleAction decides per event whether to wait for a read, and
 * collectStates queues a read of the current state before collecting state changes through a
 * filter.
 */
package unnamed

internal suspend fun ActionSession.handleAction(action: ActionEvent) {
    when (action) {
        is ReadEvent -> {
            val current = state.value as SessionState
            if (current !is InitialState) {
                if (current is ReadyState) {
                    // Waits only if the event carries this exact state instance; a read queued for
                    // an older ReadyState is ignored.
                    if (current === action.state) {
                        awaitRead()
                    }
                } else if (current == PendingState) {
                    awaitRead()
                } else if (current is FinalState) {
                    Checks.fail("Can't read in final state.")
                }
            }
        }
        is WriteEvent -> handleWrite(action)
    }
}

internal suspend fun ActionSession.collectStates(collector: ValueCollector) {
    val current = state.value as SessionState
    if (current !is InitialState) {
        events.offer(ReadEvent(current))
    }
    val matcher = StateLambda(current, null, 4)
    if (collector is FailedCollector) {
        throw collector.error
    }
    val forwarding = ForwardingCollector(2, collector)
    val holder = ValueHolder()
    state.collect(FilteringCollector(holder, forwarding, matcher))
}
