/*
 * Records one camera output that has started, with its frame number, timestamp, output sequence
 * and number, and the listener for its result. When complete is called and completed.a() returns
 * true, the result goes to outputListener.c; otherwise a "completed multiple times" message is
 * passed to u0c.i and the listener is not called.
 */
package unnamed

/** Output that was started but not complete. */
class StartedOutput(
    val isOutOfOrder: Boolean,
    val cameraFrameNumber: Long,
    val cameraTimestamp: Long,
    val cameraOutputSequence: Long,
    val cameraOutputNumber: Long,
    val outputListener: pwc,
) {
    /**
     * Created by dzn.d(false) and left out of equals, hashCode and toString, so two outputs
     * compare equal whatever this holds.
     */
    val completed: ru0 = dzn.d(false)

    fun complete(outputNumber: Long, result: Any?) {
        if (completed.a()) {
            outputListener.c(result)
            return
        }
        // The message names the sequence, the frame number as formatted by uc7.a and the
        // outputNumber argument, which may differ from cameraOutputNumber.
        u0c.i(
            "Output $cameraOutputSequence at ${uc7.a(cameraFrameNumber)} " +
                "for $outputNumber was completed multiple times!"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartedOutput) return false
        return isOutOfOrder == other.isOutOfOrder &&
            cameraFrameNumber == other.cameraFrameNumber &&
            cameraTimestamp == other.cameraTimestamp &&
            cameraOutputSequence == other.cameraOutputSequence &&
            cameraOutputNumber == other.cameraOutputNumber &&
            outputListener == other.outputListener
    }

    override fun hashCode(): Int {
        var result = isOutOfOrder.hashCode()
        result = 31 * result + cameraFrameNumber.hashCode()
        result = 31 * result + cameraTimestamp.hashCode()
        result = 31 * result + cameraOutputSequence.hashCode()
        result = 31 * result + cameraOutputNumber.hashCode()
        result = 31 * result + outputListener.hashCode()
        return result
    }

    /**
     * Formats the frame number through uc7.a, as the complete message does, and wraps the raw
     * timestamp as CameraTimestamp(value=...).
     */
    override fun toString(): String =
        "StartedOutput(isOutOfOrder=$isOutOfOrder, cameraFrameNumber=${uc7.a(cameraFrameNumber)}, " +
            "cameraTimestamp=CameraTimestamp(value=$cameraTimestamp), " +
            "cameraOutputSequence=$cameraOutputSequence, cameraOutputNumber=$cameraOutputNumber, " +
            "outputListener=$outputListener)"
}
