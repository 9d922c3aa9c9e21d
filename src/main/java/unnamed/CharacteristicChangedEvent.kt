package unnamed

class CharacteristicChangedEvent(val value: ByteArray) : GattEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharacteristicChangedEvent) return false
        // The array is compared by reference, while hashCode and toString use its content.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.contentHashCode()
    }

    /**
     * Bytes print as signed values, e.g. [1, -1] for 0x01 0xFF.
     */
    override fun toString(): String {
        return "CharacteristicChanged(value=${value.contentToString()})"
    }
}
