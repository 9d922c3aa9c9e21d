/*
 * Wraps an Android Context in a value printed as Retry(context=...).
 */
package unnamed

import android.content.Context

data class ContextRetry(val context: Context) : SerializableMarker {
    override fun toString(): String = "Retry(context=$context)"
}
