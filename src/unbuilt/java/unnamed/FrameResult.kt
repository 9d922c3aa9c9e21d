/*
 * Pairs a status byte with optional frame metadata, and prints the status as a signed Int inside a
 * Result3A wrapper.
 */
package unnamed

internal data class FrameResult(val status: Byte, val frameMetadata: FrameMetadata?) {
  /**
   * Only the low eight bits survive toByte, so 200 is stored as -56, and toString then shows -56.
   */
  constructor(status: Int, frameMetadata: FrameMetadata?) : this(status.toByte(), frameMetadata)

  override fun toString(): String =
    "Result3A(status=Status(value=${status.toInt()}), frameMetadata=$frameMetadata)"
}
