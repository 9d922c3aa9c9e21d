package unnamed

/** Calls this block with [owner] and the duration carried by [sample]. */
suspend fun (suspend (LifecycleOwner2, DurationValue2) -> Unit).delayCoroutine3(
    owner: LifecycleOwner2,
    sample: PointerSample,
) {
    // The raw duration is wrapped in DurationValue2 before the block is called.
    this.invoke(owner, DurationValue2(sample.duration))
}
