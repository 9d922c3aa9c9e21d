package unnamed

import kotlinx.coroutines.CompletableDeferred

internal class Camera2CameraControlImpl : EventListener2 {

    private val optionsLock = Any()

    private val optionsStore: SnapshotMap = SnapshotMap()

    private val deferredLock = Any()

    private var latestDeferred: CompletableDeferred<Void?>? = null

    private var previousDeferred: CompletableDeferred<Void?>? = null

    /**
     * Sends a snapshot of the current options to [targetSnapshotAccount], tagged with the returned deferred.
     *
     * @param targetSnapshotAccount Receiver of the options. When null, the returned deferred is kept
     * until the next tagged request completes, and a deferred kept earlier this way fails.
     * @param stopRepeatingAfterCapture When true, a still pending earlier update fails; otherwise it
     * completes together with the new one.
     * @return The [CompletableDeferred] that completes once a request carrying its tag has finished.
     */
    fun updateSessionConfigAsync(
        targetSnapshotAccount: RequestControl?,
        stopRepeatingAfterCapture: Boolean
    ): CompletableDeferred<Void?> {
        val completer = CompletableDeferred<Void?>()

        // Take the current options under their own lock.
        val currentOptions = synchronized(optionsLock) { optionsStore.snapshot() }

        // The options lock is already released here, so the two locks are never held together.
        synchronized(deferredLock) {
            if (targetSnapshotAccount == null) {
                // A newer untagged update replaces the kept one, which fails.
                previousDeferred?.completeExceptionally(
                    UpdateCanceledException("Camera2CameraControl was updated with new options.")
                )

                previousDeferred = completer
            } else {
                // The earlier update either fails or follows the outcome of the new one.
                latestDeferred?.let {
                    if (stopRepeatingAfterCapture) {
                        it.completeExceptionally(
                            UpdateCanceledException("Camera2CameraControl was updated with new options.")
                        )
                    } else {
                        completer.propagateTo(it)
                    }
                }

                latestDeferred = completer

                // The tag is completer's hash code; onPacket compares it to decide when this
                // update has finished.
                targetSnapshotAccount.applyOptions(
                    currentOptions,
                    mapOf("Camera2CameraControl.tag" to completer.hashCode())
                )
            }
        }

        return completer
    }

    /**
     * Only a packet whose request carries the latest deferred's tag completes anything; all others
     * are ignored.
     */
    override fun onPacket(sourceId: AccountSnapshot, offset: Long, packet: CaptureEnvelope) {
        synchronized(deferredLock) {
            val result = latestDeferred
            result?.let {
                val deferredHashCode = result.hashCode()
                // A request without a tag bundle gets empty tags, so it never matches.
                if (
                    sourceId.getOrDefault(TagBundleKeys.TAG_BUNDLE, RequestTags.EMPTY)
                        .tags["Camera2CameraControl.tag"]
                    == deferredHashCode
                ) {
                    it.complete(null)

                    // The tagged request has finished, so nothing is pending until the next update.
                    latestDeferred = null

                    // A kept untagged update completes with the first tagged request to finish
                    // after it.
                    previousDeferred?.let { result3 ->
                        result3.complete(null)

                        previousDeferred = null
                    }
                }
            }
        }
    }
}
