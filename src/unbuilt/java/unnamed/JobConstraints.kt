package unnamed

import android.net.NetworkRequest

/** The description of the constraints for a Job.  */
class JobConstraints(
    val networkHolder: NetworkRequest2,
    /**
     * Returns the network type required for this job. By default, the value is [NetworkType.NOT_REQUIRED].
     */
    val requiredNetworkType: NetworkType,
    /**
     * Returns true if you need the device to be charging for this job.
     */
    val isRequiresCharging: Boolean,
    /**
     * Returns true if you need the device to be idle to run this job.
     */
    val isRequiresDeviceIdle: Boolean,
    /**
     * Returns true if your job requires the battery to not be low.
     */
    val isRequiresBatteryNotLow: Boolean,
    /**
     * Returns true if your job requires the device storage to not be low.
     */
    val isRequiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<ContentTriggerResult?>
) {
    /**
     * Copies by reference, so the holder and the trigger set are shared with other.
     */
    constructor(other: JobConstraints) : this(
        other.networkHolder,
        other.requiredNetworkType,
        other.isRequiresCharging,
        other.isRequiresDeviceIdle,
        other.isRequiresBatteryNotLow,
        other.isRequiresStorageNotLow,
        other.contentTriggerUpdateDelayMillis,
        other.contentTriggerMaxDelayMillis,
        other.contentUriTriggers
    )

    /**
     * No constraint is set, and both delays default to -1.
     */
    constructor() : this(
        NetworkRequest2(null),
        NetworkType.NOT_REQUIRED,
        false,
        false,
        false,
        false,
        -1L,
        -1L,
        EmptySetResult.INSTANCE
    )

    val networkRequest: NetworkRequest?
        /** Returns the `NetworkRequest`. May be `null`.  */
        get() = networkHolder.request as NetworkRequest?

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // An exact class match is required, so a subclass instance never equals a base instance.
        if (o == null || JobConstraints::class.java != o.javaClass) return false

        val that = o as JobConstraints
        if (isRequiresCharging != that.isRequiresCharging) return false
        if (isRequiresDeviceIdle != that.isRequiresDeviceIdle) return false
        if (isRequiresBatteryNotLow != that.isRequiresBatteryNotLow) return false
        if (isRequiresStorageNotLow != that.isRequiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false
        // Compares the unwrapped requests, so two holders with equal requests count as equal.
        if (networkRequest != that.networkRequest) return false
        // The network type is compared by reference.
        if (requiredNetworkType !== that.requiredNetworkType) return false

        return contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        result = 31 * result + (if (isRequiresCharging) 1 else 0)
        result = 31 * result + (if (isRequiresDeviceIdle) 1 else 0)
        result = 31 * result + (if (isRequiresBatteryNotLow) 1 else 0)
        result = 31 * result + (if (isRequiresStorageNotLow) 1 else 0)
        // Folds the long into an int. For example, 1L shl 32 gives 1, and the default -1L gives 0.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        // Uses the same fields as equals, so equal constraints hash the same.
        val request = networkRequest
        result = 31 * result + if (request != null) request.hashCode() else 0

        return result
    }

    /**
     * The network request is left out of the text.
     */
    override fun toString(): String {
        val sb = StringBuilder("Constraints{")
        sb.append("requiredNetworkType=").append(requiredNetworkType)
        sb.append(", requiresCharging=").append(isRequiresCharging)
        sb.append(", requiresDeviceIdle=").append(isRequiresDeviceIdle)
        sb.append(", requiresBatteryNotLow=").append(isRequiresBatteryNotLow)
        sb.append(", requiresStorageNotLow=").append(isRequiresStorageNotLow)
        sb.append(", contentTriggerUpdateDelayMillis=").append(contentTriggerUpdateDelayMillis)
        sb.append(", contentTriggerMaxDelayMillis=").append(contentTriggerMaxDelayMillis)
        sb.append(", contentUriTriggers=").append(contentUriTriggers)
        sb.append(", }")

        return sb.toString()
    }

    companion object {
        /** A [JobConstraints] with no constraint set.  */
        @JvmField
        val DEFAULT: JobConstraints = JobConstraints()
    }
}
