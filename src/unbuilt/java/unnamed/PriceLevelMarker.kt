/*
 * Serializable price-level marker with an id, price, title, three colors, label alignment, line
 * visibility, direction and a current-price flag. The bit-mask constructor runs on decoding: it
 * rejects input that lacks a required field and fills defaults for absent ones. The other
 * constructor builds a marker in code and always sets lineVisible to true. Equality and hash cover
 * all ten fields, and toString formats the three colors through ColorValue.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.PriceLevelAlignment as PriceLevelLabelAlign
import unnamed.PriceLevelDirection as PriceLevelMarkerDirection

@Serializable
public class PriceLevelMarker {
    public val id: String

    public val price: Double

    public val title: String?

    public val color: String

    public val lineColor: String?

    public val backgroundColor: String?

    public val align: PriceLevelLabelAlign

    public val lineVisible: Boolean?

    public val direction: PriceLevelMarkerDirection?

    public val isCurrentPrice: Boolean

    // Deserialization constructor: the bits of seen tell which fields were present; id, price and color are required
    public constructor(
        seen: Int,
        id: String?,
        price: Double,
        title: String?,
        color: String?,
        lineColor: String?,
        backgroundColor: String?,
        align: PriceLevelLabelAlign?,
        lineVisible: Boolean?,
        direction: PriceLevelMarkerDirection?,
        isCurrentPrice: Boolean,
    ) {
        // 11 sets bits 0, 1 and 3, that is id, price and color; for example seen = 0x7 gives 0x7
        // and 11 = 3, which is not 11, so a missing-field exception is thrown.
        if (11 != (seen and 11)) {
            throwMissingFieldException(seen, 11, serializer().descriptor)
        }
        // With bit 0 set, id must have been decoded as non-null, or the !! throws.
        this.id = id!!
        this.price = price
        this.title = if ((seen and 0x4) == 0) null else title
        this.color = color!!
        this.lineColor = if ((seen and 0x10) == 0) null else lineColor
        this.backgroundColor = if ((seen and 0x20) == 0) null else backgroundColor
        // A missing align falls back to Left; if bit 0x40 is set, a null align throws.
        this.align = if ((seen and 0x40) == 0) PriceLevelLabelAlign.Left else align!!
        this.lineVisible = if ((seen and 0x80) == 0) null else lineVisible
        this.direction = if ((seen and 0x100) == 0) null else direction
        // Each bit matches a field's position in declaration order, for example 0x200 for the
        // tenth field; a missing flag becomes false and a missing optional field becomes null.
        this.isCurrentPrice = if ((seen and 0x200) == 0) false else isCurrentPrice
    }

    public constructor(
        id: String,
        price: Double,
        title: String?,
        color: String,
        lineColor: String?,
        backgroundColor: String?,
        align: PriceLevelLabelAlign,
        direction: PriceLevelMarkerDirection?,
        isCurrentPrice: Boolean,
    ) {
        this.id = id
        this.price = price
        this.title = title
        this.color = color
        this.lineColor = lineColor
        this.backgroundColor = backgroundColor
        this.align = align
        // This constructor has no lineVisible parameter, so markers built in code show the line,
        // while a decoded marker without that field holds null.
        this.lineVisible = true
        this.direction = direction
        this.isCurrentPrice = isCurrentPrice
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PriceLevelMarker) {
            return false
        }

        if (this.id != other.id) {
            return false
        }

        // compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with the Double hash used below.
        if (this.price.compareTo(other.price) != 0) {
            return false
        }

        if (this.title != other.title) {
            return false
        }

        if (this.color != other.color) {
            return false
        }

        if (this.lineColor != other.lineColor) {
            return false
        }

        if (this.backgroundColor != other.backgroundColor) {
            return false
        }

        if (this.align != other.align) {
            return false
        }

        if (this.lineVisible != other.lineVisible) {
            return false
        }

        if (this.direction != other.direction) {
            return false
        }

        if (this.isCurrentPrice != other.isCurrentPrice) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + price.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + color.hashCode()
        result = result * 31 + (lineColor?.hashCode() ?: 0)
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        result = result * 31 + align.hashCode()
        result = result * 31 + (lineVisible?.hashCode() ?: 0)
        // direction may be null; Kotlin's hashCode on a null receiver gives 0.
        result = result * 31 + direction.hashCode()
        result = result * 31 + isCurrentPrice.hashCode()
        return result
    }

    override fun toString(): String {
        // The colors are shown through ColorValue.format, and null colors print as the word null.
        val backgroundColor = backgroundColor?.let { ColorValue.format(it) } ?: "null"
        val color = ColorValue.format(color)
        val lineColor = lineColor?.let { ColorValue.format(it) } ?: "null"

        return "PriceLevelMarker(id=$id, price=$price, title=$title, color=$color, lineColor=$lineColor, backgroundColor=$backgroundColor, align=$align, lineVisible=$lineVisible, direction=$direction, isCurrentPrice=$isCurrentPrice)"
    }

    public companion object {
        /**
         * Holds one slot per field in declaration order; only align (index 6) and direction (index
         * 8) get lazy serializers. PUBLICATION mode may run a provider more than once under
         * contention, but only one value is kept.
         */
        public val childSerializers: Array<Lazy<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                SerializerProvider25(15.toByte())
            ),
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                SerializerProvider25(16.toByte())
            ),
            null,
        )
    }
}
