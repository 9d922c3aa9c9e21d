package unnamed

/**
 * Represents an acknowledgement of a JSON-RPC message.
 *
 * @property id identifier of the acknowledged message.
 * @property jsonrpc protocol version identifier.
 * @property result success status or message.
 */
public class Acknowledgement4
public constructor(
    public val id: Long,
    public val jsonrpc: String,
    public val result: String,
) : JsonRpcMessage() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Acknowledgement4) return false

        // All three fields take part in both equals and hashCode.
        if (id != other.id) return false
        if (jsonrpc != other.jsonrpc) return false
        if (result != other.result) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + jsonrpc.hashCode()
        // this. is needed because the local result shadows the property.
        result = 31 * result + this.result.hashCode()
        return result
    }

    public override fun toString(): String {
        return "Acknowledgement(id=$id, jsonrpc=$jsonrpc, result=$result)"
    }
}
