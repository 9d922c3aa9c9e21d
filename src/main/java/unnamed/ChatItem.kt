package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The dapp a confirm request came from (SignRequest.extra, the only kind of SettingsHolder): the
 * request id, the session topic, the app's name and host, and the domain's verdict when known.
 */
@Serializable
data class ChatItem(
    val requestId: String,
    val topic: String,
    val appName: String,
    val host: String,
    val verdict: Verdict?,
) : SettingsHolder

/** ChatItem's generated serializer, under the name ConfirmContextSerializerHolder uses. */
object ChatItemSerializer : KSerializer<ChatItem> by ChatItem.serializer()
