/*
 * Plain snapshot of one unit of background work: its id and state, output data, scheduling
 * timings, constraints, run attempts and backoff settings, tags, worker class name and progress
 * data. Equality, hashing and toString are written out by hand over all eighteen properties,
 * giving value semantics without being a data class.
 */
package unnamed

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkInfo

/**
 * Represents the state of a [WorkInfo].
 */
internal class WorkInfoPojo(
    val id: String,
    val state: WorkInfo.State,
    val output: Data,
    val initialDelay: Long,
    val intervalDuration: Long,
    val flexDuration: Long,
    val constraints: Constraints,
    val runAttemptCount: Int,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayDuration: Long,
    val lastEnqueueTime: Long,
    val periodCount: Int,
    val generation: Int,
    val nextScheduleTimeOverride: Long,
    val stopReason: Int,
    val tags: List<String>,
    val workerClassName: String,
    val progress: List<Data>,
) {
    /**
     * Two snapshots are equal only when every property matches. Tags and progress compare as
     * lists, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkInfoPojo) return false
        return id == other.id &&
                state == other.state &&
                output == other.output &&
                initialDelay == other.initialDelay &&
                intervalDuration == other.intervalDuration &&
                flexDuration == other.flexDuration &&
                constraints == other.constraints &&
                runAttemptCount == other.runAttemptCount &&
                backoffPolicy == other.backoffPolicy &&
                backoffDelayDuration == other.backoffDelayDuration &&
                lastEnqueueTime == other.lastEnqueueTime &&
                periodCount == other.periodCount &&
                generation == other.generation &&
                nextScheduleTimeOverride == other.nextScheduleTimeOverride &&
                stopReason == other.stopReason &&
                tags == other.tags &&
                workerClassName == other.workerClassName &&
                progress == other.progress
    }

    /**
     * Folds the same properties that equals compares with the usual 31 multiplier, so equal
     * snapshots hash equal. Int properties are added directly because an Int's hash is itself.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + output.hashCode()
        // Long hashes fold the high and low 32 bits together; for example, 1L shl 32 hashes to 1.
        result = 31 * result + initialDelay.hashCode()
        result = 31 * result + intervalDuration.hashCode()
        result = 31 * result + flexDuration.hashCode()
        result = 31 * result + constraints.hashCode()
        result = 31 * result + runAttemptCount
        result = 31 * result + backoffPolicy.hashCode()
        result = 31 * result + backoffDelayDuration.hashCode()
        result = 31 * result + lastEnqueueTime.hashCode()
        result = 31 * result + periodCount
        result = 31 * result + generation
        result = 31 * result + nextScheduleTimeOverride.hashCode()
        result = 31 * result + stopReason.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + workerClassName.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    /**
     * Prints every property. Output, constraints, tags and progress appear through their own
     * toString.
     */
    override fun toString(): String {
        return "WorkInfoPojo(id=$id, state=$state, output=$output," +
                " initialDelay=$initialDelay, intervalDuration=$intervalDuration," +
                " flexDuration=$flexDuration, constraints=$constraints," +
                " runAttemptCount=$runAttemptCount, backoffPolicy=$backoffPolicy," +
                " backoffDelayDuration=$backoffDelayDuration, lastEnqueueTime=$lastEnqueueTime," +
                " periodCount=$periodCount, generation=$generation," +
                " nextScheduleTimeOverride=$nextScheduleTimeOverride," +
                " stopReason=$stopReason, tags=$tags, workerClassName=$workerClassName," +
                " progress=$progress)"
    }
}
