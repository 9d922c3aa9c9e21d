/*
 * Abstract base for the WalletConnect synchronous JSON-RPC client interface, adding no members.
 */
package unnamed;

import com.walletconnect.android.internal.common.model.type.JsonRpcClientSync;

abstract public class JsonRpcSyncClientBase implements JsonRpcClientSync {
}
