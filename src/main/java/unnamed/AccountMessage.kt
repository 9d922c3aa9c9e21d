/*
 * Holds message data with its kind and account; toString labels it Message.
 */
package unnamed
import unnamed.SignKind as MessageType

public data class AccountMessage(
  val data: String,
  val type: MessageType,
  val account: AccountId,
) {
  override fun toString(): String = "Message(data=$data, type=$type, account=$account)"
}
