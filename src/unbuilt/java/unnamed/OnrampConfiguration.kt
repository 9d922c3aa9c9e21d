package unnamed
import kotlinx.serialization.Serializable as Serializable2

/**
 * assets has no default; nextCursor defaults to null when omitted.
 */
@Serializable2
internal data class OnrampConfiguration(
    val assets: List<MicrotonOptions>,
    val nextCursor: String? = null
)
