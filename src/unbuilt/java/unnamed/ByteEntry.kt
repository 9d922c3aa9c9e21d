/*
 * Computes a value on first access and caches it, reading a volatile field once without the lock
 * and once inside it, so threads that race on the first read run a successful initializer once.
 */
package unnamed
import kotlin.Lazy

import java.io.Serializable

internal class ByteEntry<T>(
        initializer: () -> T,
        lock: Any? = null
) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    /**
     * SingletonHolder marks the not-yet-computed state; any other content is the cached value.
     */
    @Volatile private var _value: Any? = SingletonHolder
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== SingletonHolder) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                // Checked again under the lock because another thread may have stored the value
                // while this one waited.
                if (_v2 !== SingletonHolder) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer lets whatever it captured be collected.
                    initializer = null
                    typedValue
                }
            }
        }

    fun b(): Boolean = _value !== SingletonHolder

    override fun isInitialized(): Boolean = b()

    override fun toString(): String =
        if (b()) value.toString() else "Lazy value not initialized yet."
}
