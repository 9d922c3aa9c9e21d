/*
 * Records a closing reason with an optional error and exception, stamped with the time of
 * creation. Equality and hashing include that timestamp, so two instances built separately from
 * the same fields are equal only if they were created in the same nanosecond.
 */
package unnamed

import android.os.SystemClock

public class ClosingInfo(
    public val reason: ClosingReason,
    public val errorCode: CameraErrorInfo? = null,
    public val exception: Exception? = null
) {
    /**
     * Read once at construction from the monotonic elapsed-time clock in nanoseconds, so
     * wall-clock changes do not affect it.
     */
    public val closingTimestamp: Long = SystemClock.elapsedRealtimeNanos()

    override fun equals(other: Any?): Boolean =
        this === other /* optimization */ ||
            other is ClosingInfo &&
            this.reason === other.reason && // identity comparison
            this.closingTimestamp == other.closingTimestamp &&
            this.errorCode == other.errorCode &&
            this.exception == other.exception

    override fun hashCode(): Int {
        var result = reason.hashCode()
        result = 31 * result + closingTimestamp.hashCode()
        // Hashes errorCode by its code only, while equals uses errorCode's own equality. Hashing
        // stays consistent with equals as long as equal errors have the same code.
        result = 31 * result + (errorCode?.code?.hashCode() ?: 0)
        result = 31 * result + (exception?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClosingInfo(reason=$reason, closingTimestamp=${TimestampNs.format(closingTimestamp)}, errorCode=$errorCode, exception=$exception)"
    }
}
