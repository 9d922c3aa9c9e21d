package unnamed

class ProgressTracker {
    @JvmField
    val progress = fn8.e(0f)

    @JvmField
    var threshold = 0f

    /**
     * A threshold of zero or below never counts as reached.
     */
    fun isThresholdReached(): Boolean {
        return threshold > 0f && (progress.d() as Number).toFloat() >= threshold
    }

    suspend fun reset() {
        val spec = aee.g(0.5f, 1500f)
        progress.a(0f, spec)
    }
}
