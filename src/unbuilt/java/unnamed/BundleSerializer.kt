/*
 * Serializes an Android Bundle as a saved-state value, but only with the encoder type toh and the
 * decoder type soh. Any other encoder or decoder goes to hal.h with a value built by cco. Both
 * directions check the key c. When c is the empty string, encoding merges the bundle's entries
 * straight into a, and decoding returns a whole. Otherwise encoding nests the bundle under key c,
 * and decoding reads it through tin.e.
 */
package unnamed
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer

import android.os.Bundle

public object BundleSerializer : KSerializer<Bundle> {

    override val descriptor: nbi = b2o.h("androidx.savedstate.SavedState")

    override fun serialize(encoder: Encoder, value: Bundle) {
        when (encoder) {
            is toh -> {
                val isRoot = encoder.c == ""
                if (isRoot) {
                    encoder.a.putAll(value)
                } else {
                    encoder.a.putBundle(encoder.c, value)
                }
            }
            else -> hal.h(cco.b(descriptor.a, encoder))
        }
    }

    override fun deserialize(decoder: Decoder): Bundle {
        when (decoder) {
            is soh -> {
                val isRoot = decoder.c == ""
                return if (isRoot) {
                    decoder.a
                } else {
                    tin.e(decoder.c, decoder.a)
                }
            }
            else -> hal.h(cco.a(descriptor.a, decoder))
        }
    }
}
