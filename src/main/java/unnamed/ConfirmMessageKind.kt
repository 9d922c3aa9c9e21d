package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of message a sign request asks to sign (ConfirmType.Message.kind). Other names of it in
 * the program: MessageType (DefaultsSupplier kind 19), MessageKind (TagValue, which maps the
 * wallet's message types onto these constants by ordinal, in this order).
 */
@Serializable
@SerialName("com.peldevex.blockchain.model.ConfirmType.Message.Type")
enum class ConfirmMessageKind {
    Default,
    Legacy,
    Personal,
    Typed,
    Transaction,
}
