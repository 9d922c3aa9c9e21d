package unnamed

/**
 * Tracks the creation stage as an atomic [CreationState].
 */
class CreationStateGate(owner: CreationOwner) {
    /**
     * Starts at PENDING.
     */
    val state: AtomicValue = AtomicFactory.create(CreationState.PENDING)

    suspend fun acquire() {
        // Fails unconditionally.
        throw NullPointerException()
    }

    fun markCreated() {
        // The swap to CREATED always happens. If the previous value was CREATING, it throws after
        // the swap.
        if (AtomicValue.valueUpdater.getAndSet(state, CreationState.CREATED) == CreationState.CREATING) {
            throw NullPointerException()
        }
    }
}
