/*
 * Key that is equal by namespace and key together and is described as namespace:key.
 */
package unnamed

class NamespacedKey(val namespace: String, val key: String) : KeyDescription() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamespacedKey) return false
        if (namespace != other.namespace) return false
        if (key != other.key) return false
        return true
    }

    /**
     * Consistent with equals; for example namespace "a" and key "b" give "a".hashCode() * 31 +
     * "b".hashCode().
     */
    override fun hashCode(): Int = namespace.hashCode() * 31 + key.hashCode()

    override fun describe(): String = "$namespace:$key"
}
