/*
 * Turns an encrypted push payload for a topic into a client message and reports it through either
 * the success or the failure callback. The payload's SHA-256 is checked against stored push
 * messages first, and a known payload returns without calling either callback. Otherwise the
 * payload is Base64-decoded and decrypted by the codec for that topic. It is then parsed once as a
 * generic JSON-RPC envelope for its id and method, and deserialized by method into typed params.
 * Stored peer metadata for the topic is required, and the params type decides which message is
 * built.
 */
package unnamed

import com.walletconnect.android.Core
import com.walletconnect.android.internal.common.crypto.codec.Codec
import com.walletconnect.android.internal.common.crypto.sha256
import com.walletconnect.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.AppMetaDataType
import com.walletconnect.android.internal.common.model.sync.ClientJsonRpc
import com.walletconnect.android.internal.common.model.type.ClientParams
import com.walletconnect.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.walletconnect.android.internal.common.storage.push_messages.PushMessagesRepository
import com.walletconnect.android.push.notifications.DecryptMessageUseCaseInterface
import com.walletconnect.android.utils.toClient
import com.walletconnect.foundation.common.model.Topic
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams.SessionAuthenticateParams
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams.SessionProposeParams
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams.SessionRequestParams
import com.walletconnect.sign.common.model.vo.clientsync.session.payload.SessionRequestVO

internal class DecryptMessageUseCase(
    private val codec: Codec,
    private val serializer: JsonRpcSerializer,
    private val metadataRepository: MetadataStorageRepositoryInterface,
    private val pushMessagesRepository: PushMessagesRepository,
) : DecryptMessageUseCaseInterface {

    /**
     * Any Exception thrown inside, including decode or decryption errors, goes to onFailure rather
     * than out of the call; parse gaps go to onFailure as InvalidPushMessage.
     */
    override suspend fun decryptNotification(
        topic: String,
        encryptedMessage: String,
        onSuccess: (Core.Model.Message) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        try {
            // The hash is taken over the payload text as received, before Base64 decoding.
            if (pushMessagesRepository.doesPushMessageExist(encryptedMessage.toByteArray().sha256())) {
                return
            }

            val decryptedMessage = codec.decrypt(Topic(topic), Base64Codec.decode(encryptedMessage))

            // A thrown parse error and a null result both end in onFailure; the envelope supplies
            // the id and method used below.
            val jsonRpcRequest: ClientJsonRpc =
                runCatching { serializer.moshi.adapter(ClientJsonRpc::class.java).fromJson(decryptedMessage) }.getOrNull()
                    ?: return onFailure(InvalidPushMessage(0))

            // The method name selects the params type; a null result fails the same way as a bad
            // envelope.
            val params: ClientParams =
                serializer.deserialize(jsonRpcRequest.method, decryptedMessage)
                    ?: return onFailure(InvalidPushMessage(0))

            // Looked up before the params type is checked, so proposals and authenticate requests
            // also fail when no peer metadata is stored.
            val appMetaData: AppMetaData = metadataRepository.getByTopicAndType(Topic(topic), AppMetaDataType.PEER) ?: return onFailure(InvalidPushMessage(0))

            when (params) {
                is SessionProposeParams -> onSuccess(params.toAppProposal(id = jsonRpcRequest.id, topic = topic))
                is SessionRequestParams -> {
                    val id = jsonRpcRequest.id
                    // The request value and params.b pass through as they are, with the envelope
                    // id, into the SessionRequest message.
                    val request: SessionRequestVO = params.a
                    onSuccess(
                        Core.Model.Message.SessionRequest(
                            topic,
                            params.b,
                            appMetaData.toClient(),
                            Core.Model.Message.SessionRequest.JSONRPCRequest(id, request.a, request.b)
                        )
                    )
                }
                is SessionAuthenticateParams -> onSuccess(params.toAppAuthenticateRequest(id = jsonRpcRequest.id, topic = topic, metadata = appMetaData))
                else -> onFailure(InvalidPushMessage(0))
            }
        } catch (e: Exception) {
            onFailure(e)
        }
    }
}
