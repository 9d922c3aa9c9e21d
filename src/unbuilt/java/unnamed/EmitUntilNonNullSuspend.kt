package unnamed

// Emits each value from the producer until it returns null
private suspend fun <T : Any> IteratorFolder.emitUntilNonNull(producer: () -> T?) {
    while (true) {
        val value = producer()
        // A null ends the loop and is not emitted.
        value ?: return
        emit(value)
    }
}
