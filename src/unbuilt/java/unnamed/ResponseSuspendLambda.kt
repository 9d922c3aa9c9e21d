/*
 * Both helpers pass a JSON-RPC response's id to deleteAndEmitExpired.
 */
package unnamed

import com.walletconnect.android.internal.common.JsonRpcResponse
import kotlinx.coroutines.supervisorScope

suspend fun SessionRequestResponder.deleteExpiredResponse(response: JsonRpcResponse) {
    deleteAndEmitExpired(response.id)
}

// The same, run inside a supervisorScope
suspend fun SessionRequestResponder.deleteExpiredResponseInScope(response: JsonRpcResponse) {
    // Returns only after any children launched inside finish, and a child's failure cancels no
    // siblings.
    supervisorScope {
        deleteAndEmitExpired(response.id)
    }
}
