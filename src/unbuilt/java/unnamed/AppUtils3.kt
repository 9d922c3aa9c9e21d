/*
 * Holds stateless static helpers: picking a perps auto-close amount and draft rates, flag checks
 * on PositionState, TRON address checks and hex conversion through Base58, camera2 option
 * conversion, and arithmetic on Longs that pack two floats into their high and low 32 bits.
 * getScaledValue builds on getAdjustedValue and adds a second projected offset through
 * PackedOffsets.addPacked.
 */
package unnamed
import kotlinx.serialization.descriptors.SerialDescriptor

import android.hardware.camera2.CaptureRequest
import com.ixdarex.core.Base58
import java.math.BigDecimal

public object AppUtils3 {

    @JvmField
    public val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = arrayOf()

    @JvmStatic
    public fun calculateAutoCloseAmount(
        market: PerpsMarket,
        terms: PerpsAutoCloseTerms,
        amount: BigDecimal?,
        quote: PerpsQuote?,
    ): BigDecimal? {
        // The price passed to the conversion is the trigger price when the terms have one,
        // otherwise the amount itself. A missing quote or amount, or a converted value that is
        // null, zero or negative, gives null.
        if (quote != null && amount != null) {
            val converted = PerpsMath.convertAmount(
                market,
                terms.triggerPrice ?: amount,
                amount,
                terms.direction,
                quote.leverage,
                quote.entryPrice,
            )
            if (converted != null && converted.signum() > 0) {
                return converted
            }
        }
        return null
    }

    @JvmStatic
    public fun isSettledOnly(ai: PositionState): Boolean = !ai.pending && ai.settled

    @JvmStatic
    public fun isClosedOnly(ai: PositionState): Boolean = ai.pending && !ai.settled

    @JvmStatic
    public fun <T : Any> toCaptureOption(key: CaptureRequest.Key<T>) = CameraOption("camera2.captureRequest.option." + key.name, Any::class.java, key)

    /**
     * Yields the draft's entry limits only when its terms equal config; a null draft or different
     * terms give null. getRateAmount does the same for price.
     */
    @JvmStatic
    public fun getRateByKey(request: PerpsDraftLiquidation?, config: PerpsAutoCloseTerms) = request?.takeIf { it.terms == config }?.entryLimits

    @JvmStatic
    public fun isValidTronAddress(address: String): Boolean {
        // The address is valid only when it has 34 characters, starts with T, uses only the Base58
        // alphabet and decodes to 21 bytes whose first byte is 0x41. A failed decode also gives
        // false.
        if (address.length == 34 && address.startsWith("T")) {
            val decoded =
                if (address.firstOrNull { it !in "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz" } == null) {
                    Base58.decode(address)?.takeIf { data ->
                        data.size == 21 &&
                            data[0] == 0x41.toByte()
                    }
                } else {
                    null
                }
            return decoded != null
        }
        return false
    }

    @JvmStatic
    public fun getRateAmount(request: PerpsDraftLiquidation?, config: PerpsAutoCloseTerms) = request?.takeIf { it.terms == config }?.price

    @JvmStatic
    public fun getAdjustedValue(ai: PositionState, layout: AxisOrientation?, layout_axis: IndirectPointerAxis): Long {
        // The high 32 bits of ai.edge hold one float and the low 32 bits the other. Axis value 1
        // takes the high float and 2 the low one, while a null layout or any other axis value
        // returns edge unchanged. For example, high 3f, low 5f, axis 2 and Horizontal give high
        // 5f, low 0f.
        layout ?: return ai.edge
        val axisValue = when (layout_axis.value) {
            1 -> Float.fromBits((ai.edge shr 32).toInt())
            2 -> Float.fromBits((ai.edge and 0xffffffffL).toInt())
            else -> return ai.edge
        }
        // Keep only the component along the given orientation, the other one becomes zero.
        val packed = if (layout == AxisOrientation.Horizontal) {
            (axisValue.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
        } else {
            (0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
        }
        return packed
    }

    @JvmStatic
    public fun getScaledValue(ai: PositionState, layout: AxisOrientation?, layout_axis: IndirectPointerAxis, ignoreVisibility: Boolean): Long {
        // Applies the same projection as getAdjustedValue, but to additionalLeads, and an unknown
        // axis value leaves this offset as it is instead of returning early.
        var positionOffset = ai.additionalLeads
        if (layout != null) {
            val axisValue = when (layout_axis.value) {
                1 -> Float.fromBits((positionOffset shr 32).toInt())
                2 -> Float.fromBits((positionOffset and 0xffffffffL).toInt())
                else -> null
            }
            if (axisValue != null) {
                // Keep only the component along the given orientation, the other one becomes zero.
                positionOffset = if (layout == AxisOrientation.Horizontal) {
                    (axisValue.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                } else {
                    (0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
                }
            }
        }
        // A hidden position yields 0L unless ignoreVisibility is set.
        return PackedOffsets.addPacked(getAdjustedValue(ai, layout, layout_axis), positionOffset).takeIf { ignoreVisibility || !ai.hidden } ?: 0L
    }

    @JvmStatic
    public fun tronAddressToHex(address: String): String? {
        // Unlike isValidTronAddress, length and the leading T are not checked here; only the
        // alphabet, the decoded size and the first byte are.
        val decoded =
            if (address.firstOrNull { it !in "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz" } == null) {
                Base58.decode(address)?.takeIf { data ->
                    data.size == 21 &&
                        data[0] == 0x41.toByte()
                }
            } else {
                null
            }
        val hex = decoded?.let(HexConverter::convert)
        if (hex != null) {
            return hex
        }
        // Reached for any address that fails those checks; null is returned only if this call
        // returns normally.
        Failures.throwIllegalArgument("Invalid TRON address")
        return null
    }

    /**
     * Extension function to convert [CaptureSettings] to map of option key-value pairs.
     */
    @JvmStatic
    public fun CaptureSettings.toCaptureRequestMap(): LinkedHashMap<CaptureRequest.Key<*>, Any> {
        // Insertion order follows listOptions; a repeated key keeps its first position but takes
        // the later value.
        val map = LinkedHashMap<CaptureRequest.Key<*>, Any>()
        // Options that are not capture request keys or have no value are skipped.
        for (config in listOptions()) {
            val key = config.token as? CaptureRequest.Key<*> ?: continue
            map.put(
                key,
                retrieveOption(config) ?: continue
            )
        }
        return map
    }

}
