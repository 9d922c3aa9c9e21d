/*
 * Describes a raffle banner. It is deserialized through a bitmask constructor that requires title,
 * imageUrl and button and leaves description null when absent. Equality, hashing and toString
 * cover all four fields.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public class RaffleBanner {
    public val title: String
    public val imageUrl: String
    public val button: RaffleCTA
    public val description: String?

    // Deserialization constructor: seen1 is the bitmask of fields present in the input.
    @OptIn(InternalSerializationApi::class)
    public constructor(
        seen1: Int, title: String, imageUrl: String, button: RaffleCTA,
        description: String?,
    ) {
        // Bits 1, 2 and 4 (mask 7) stand for title, imageUrl and button. For example, seen1 = 5
        // masks to 5, not 7, so a missing imageUrl raises the missing-field exception.
        if (7 != (7 and seen1)) {
            throwMissingFieldException(seen1, 7, RaffleBannerSerializer2.descriptor)
            throw NullPointerException()
        }
        this.title = title
        this.imageUrl = imageUrl
        this.button = button
        // Bit 8 marks description; when that bit is clear, the field is null even if an argument
        // was passed.
        if (seen1 and 8 == 0)
            this.description = null
        else
            this.description = description
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RaffleBanner) return false

        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (button != other.button) return false
        if (description != other.description) return false

        return true
    }

    /**
     * A null description adds 0 to the hash. This matches equals, which treats two null
     * descriptions as equal.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RaffleBanner(title=$title, imageUrl=$imageUrl, button=$button, description=$description)"
    }
}
