/*
 * Pairs a key string with an extras map wrapped by TextFieldComponents.immutableMap; equality,
 * hashing and the text form all use both.
 */
package unnamed

class KeyWithExtras(val key: String, extras: Map<*, *>) {

    val extras: Map<*, *> = TextFieldComponents.immutableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is KeyWithExtras) {
            val otherKey = other
            if (this.key == otherKey.key && extras == otherKey.extras) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes as 31 * key hash + extras hash, so instances that compare equal also hash
        // equally.
        return extras.hashCode() + (this.key.hashCode() * 31)
    }

    override fun toString(): String {
        return "Key(key=${this.key}, extras=$extras)"
    }
}
