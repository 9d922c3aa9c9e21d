/*
 * Data holder for one Android Context, printed as Sign(context=…).
 */
package unnamed

import android.content.Context

data class Sign2(val context: Context) : SerializableMarker {
    override fun toString(): String = "Sign(context=$context)"
}
