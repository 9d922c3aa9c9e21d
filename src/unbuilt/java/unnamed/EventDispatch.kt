package unnamed

private suspend fun EventHost.dispatchError(event: TimestampEvent) {
    // Without an executor, the error is dropped rather than wrapped.
    val executor = executor ?: return
    executor.dispatch(ErrorEvent2(event))
}

private suspend fun EventHost.dispatchTimestamp(event: TimestampEvent) {
    executor?.dispatch(event)
}

private suspend fun EventHost.dispatchAction(event: TimestampEvent) {
    executor?.dispatch(ActionEvent(event))
}
