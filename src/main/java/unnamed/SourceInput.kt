package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Who started a confirm request: the user in the app (the default), a deep link or a scanned QR code. */
@Serializable
@SerialName("com.peldevex.blockchain.model.ConfirmInitiator")
enum class SourceInput {
    User,
    DeepLink,
    QrCode,
}
