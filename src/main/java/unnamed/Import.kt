/*
 * Holds a payload string and a device name as a device action, with equality, hash and text form
 * built from both fields.
 */
package unnamed

public class Import(
    public val payload: String,
    public val deviceName: String,
) : DeviceAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Import) return false

        if (this.payload != other.payload) return false

        if (this.deviceName != other.deviceName) return false

        return true
    }

    /**
     * Mixes both field hashes so that equal actions always hash alike.
     */
    public override fun hashCode(): Int = 31 * this.payload.hashCode() + this.deviceName.hashCode()

    public override fun toString(): String {
        return "Import(payload=$payload, deviceName=$deviceName)"
    }
}
