/*
 * Identifies a camera by a non-empty list of camera ids plus an optional compat identifier, and
 * rejects an empty list at construction. Equality and hashing cover both fields, and list order
 * matters because lists compare by position.
 */
package unnamed

/** Unique identifier for an Android Camera. */
public class CameraIdentifier(
  public val cameraIds: ArrayList<String>,
  public val compatId: Identifier?
) {
  init {
    Preconditions4.checkStateWithMessage("Camera ID set cannot be empty.", cameraIds.isNotEmpty())
  }

  /**
   * Returns the internal ID of this camera; only valid for single-camera identifiers.
   */
  public fun getInternalId2(): String {
    // The check expects exactly one id, and single() below also throws on any other size.
    Preconditions4.checkConditionWithMessage(
      "getInternalId() is only available for single-camera identifiers.",
      cameraIds.size == 1
    )
    return cameraIds.single()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is CameraIdentifier) {
      return cameraIds == other.cameraIds && compatId == other.compatId
    }
    return false
  }

  override fun hashCode(): Int {
    return 31 * cameraIds.hashCode() + (compatId?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return buildString {
      append("CameraIdentifier{cameraIds=")
      append(cameraIds.joinToString(","))
      // The compatId part is left out when it is null, e.g. ids [0, 1] give
      // CameraIdentifier{cameraIds=0,1}.
      append(compatId?.let { ", compatId=$it" } ?: "")
      append('}')
    }
  }
}
