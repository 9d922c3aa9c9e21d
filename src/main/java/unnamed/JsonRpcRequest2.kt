package unnamed
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.json.JsonArray as InstructionItem

@Serializable2
data class JsonRpcRequest2(
    val method: String,
    val params: InstructionItem? = null,
    val id: Int = 0,
) {

    /**
     * Fixed to "2.0" on every request and not settable through the constructor.
     */
    val jsonrpc: String = "2.0"
}
