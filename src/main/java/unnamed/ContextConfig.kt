/*
 * Holds an Android Context, a Compose Density, a timestamp and PaddingValues, and gives them value
 * equality and a matching hash. It has no toString override, so printing an instance shows the
 * default identity text.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.PaddingValues

class ContextConfig(
    private val context: Context,
    private val store: Density,
    private val timestamp: Long,
    private val options: PaddingValues
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance is never equal to a
        // ContextConfig.
        if (other == null || javaClass != other.javaClass) return false
        other as ContextConfig

        if (context != other.context) return false
        if (store != other.store) return false
        if (timestamp != other.timestamp) return false
        if (options != other.options) return false
        return true
    }

    /**
     * Hashes the fields in the same order equals checks them, and timestamp uses Long.hashCode,
     * which mixes its high and low 32 bits.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + store.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }
}
