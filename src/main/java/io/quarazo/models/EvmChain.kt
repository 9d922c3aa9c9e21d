/*
 * Lists chains, each carrying the lowercase string it serializes as; EvmChainSerializer handles
 * the wire form, while decode and encode convert loose values.
 */
package io.quarazo.models

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable(with = EvmChainSerializer::class)
enum class EvmChain (
    val value: String
) {
    eth("eth"),
    bsc("bsc"),
    arb("arb"),
    base("base"),
    sepolia("sepolia"),
    local("local"),
    unknown("unknown");
    override fun toString(): String = value
    companion object {
        // Matches the same entry or one whose name equals the input ignoring case; null otherwise.
        fun decode(data: Any?): EvmChain? = data?.let {
            // Locale.ROOT keeps lowercasing independent of the device locale; e.g. decode("ETH")
            // yields eth, while an unlisted name yields null rather than unknown.
            val normalizedData = "$it".lowercase(Locale.ROOT)
            entries.firstOrNull { chain ->
                it == chain || "$chain".lowercase(Locale.ROOT) == normalizedData
            }
        }
        fun encode(data: Any?): String? = if (data is EvmChain) "$data" else null
    }
}
