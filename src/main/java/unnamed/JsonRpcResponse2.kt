/*
 * Holds one JSON-RPC reply: an integer id, a result that defaults to JSON null, and a nullable
 * error. Equality, hashing and the text form all use exactly these three fields.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

@Serializable
class JsonRpcResponse2(val id: Int, val result: JsonElement = JsonNull, val error: JsonRpcError?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonRpcResponse2) return false
        if (id != other.id) return false
        if (result != other.result) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        var result1: Int = id
        // Mixes the fields with the usual multiply-by-31 scheme; a null error adds 0.
        result1 = (31 * result1) + result.hashCode()
        result1 = 31 * result1 + (error?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "JsonRpcResponse(id=$id, result=$result, error=$error)"
    }

    companion object
}
