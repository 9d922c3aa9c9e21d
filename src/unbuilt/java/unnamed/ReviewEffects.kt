/*
 * Extension handlers on StatusPredicates turn status, order, live-state, provider, review and
 * marker values into actions. Each handler either calls sendAction or uses trySend on
 * actionBus.channel. trySend does not suspend, and it drops the event if the channel cannot accept
 * it.
 */
package unnamed

private suspend fun StatusPredicates.handleStatus(status: Resources2) {
    when (status) {
        Resources2.Initializing ->
            actionBus.channel.trySend(FirstTextEvent)

        Resources2.Ready ->
            actionBus.channel.trySend(RetryEvent)

        else -> Unit
    }
}
private suspend fun StatusPredicates.handleOrder(order: OrderSnapshot) {
    sendAction(RecordHolder(order))
}
private suspend fun StatusPredicates.handlePair(pair: Pair<Key3, LiveState>) {
    val key = pair.first
    when (pair.second) {
        LiveState.Stopped ->
            actionBus.channel.trySend(StoppedEvent(mapKey(key, EmptySetResult.DEFAULT)))

        LiveState.Restarted ->
            actionBus.channel.trySend(ToastEvent(mapKey(key, EmptySetResult.DEFAULT)))

        else -> Unit
    }
}
private suspend fun StatusPredicates.handleFloat(provider: FloatProvider?) {
    if (provider?.isActive() == true) sendAction(WorkMarker)
}

private suspend fun StatusPredicates.handleReview(snapshot: ReviewSnapshot) {
    val hasMatchingState = snapshot.state == HiddenButton || snapshot.state == ChoiceDefault
    
    val now = System.currentTimeMillis()
    
    val orderSnapshot = args as? OrderSnapshotAlt
    // Idle means the args have no limit price and at least one second has passed since updatedAt.
    // For example, now=5000 and updatedAt=4200 give 800 ms, which is not idle.
    val isIdle = orderSnapshot?.limitPrice == null && now - snapshot.updatedAt >= 1000L
    
    // Expiring becomes true from ten seconds before expiresAt onward.
    val isExpiring = now >= snapshot.source.details.expiresAt - 10_000L
    
    if (snapshot.isVisible && snapshot.isEnabled && hasMatchingState && (isIdle || isExpiring)) {
        sendAction(ReviewCheckPassed)
    }
}
private suspend fun StatusPredicates.handleState(marker: StateMarker) {
    actionBus.channel.trySend(ValueEvent(marker.value))
}
