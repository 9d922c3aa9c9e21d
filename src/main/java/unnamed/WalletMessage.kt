/*
 * Describes one message as a MessageVariant. Only the recipient and BigInteger value must be
 * given; every other field is null unless set.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.Address as AccountAddress
import unnamed.MessageItem as MessageVariant
import unnamed.PrebuildFormat as PayloadFormat

/**
 * A single message to send. Only [to] and [value] are required; every other field is optional.
 */
data class WalletMessage(
    val to: AccountAddress,
    val value: BigInteger,
    val body: String? = null,
    val bounce: Boolean? = null,
    val mode: Int? = null,
    val stateInit: String? = null,
    val expireAt: Long? = null,
    val comment: String? = null,
    val token: AccountAddress? = null,
    val format: PayloadFormat? = null,
    val seqno: Long? = null,
) : MessageVariant {

    /**
     * Replaces the generated toString so the output is labelled "Main". It still prints every
     * field in declaration order, nulls included.
     */
    override fun toString(): String =
        "Main(to=$to, value=$value, body=$body, bounce=$bounce, mode=$mode, stateInit=$stateInit, " +
            "expireAt=$expireAt, comment=$comment, token=$token, format=$format, seqno=$seqno)"
}
