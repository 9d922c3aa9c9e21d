package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The role of a chain's node (the chain model's Node.Type): the main one or a fallback. */
@Serializable
enum class NodeType {
    @SerialName("main") Main,
    @SerialName("fallback") Fallback,
}
