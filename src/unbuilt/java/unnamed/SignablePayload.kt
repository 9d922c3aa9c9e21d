/*
 * Converts a chain-specific signable payload into a transaction for one account, or into a failure
 * that explains why it cannot be converted. toTransaction first rejects a payload whose chain
 * differs from the chain of the account's asset. It then dispatches on the runtime type of meta,
 * and each branch checks its own combination of fields. In every result exactly one of transaction
 * and failure is non-null.
 */
package unnamed
import unnamed.OperationMetaException as DataError

import com.ixdarex.core.AnyAddress
import unnamed.BitcoinChain as NativeChainProvider
import unnamed.PrebuildFormat as MessageKind
import unnamed.BaseMarker2 as PayloadMeta
import unnamed.AccountId as Account2

/**
 * A signable payload for one chain; [toTransaction] turns it into a transaction for a given account.
 */
data class SignablePayload(
    val id: String,
    val type: ChartType,
    val chain: Chain,
    val version: Int,
    val fee: AccountProvider?,
    val meta: PayloadMeta,
) {
    /**
     * Builds the transaction this payload describes for [asset], or the reason it cannot be built.
     */
    fun toTransaction(asset: Account2): LoadItem2 {
        val coin = asset.asset
        // A payload for another chain is refused before any shape dispatch.
        if (coin.chain() != this.chain) {
            // The failure reports the account's chain code as expected and the payload's chain
            // code as given; an account on chain A with a payload tagged B yields
            // DataError("chain", A, B).
            val expected = coin.chain().code()
            val given = this.chain.code()
            return LoadItem2(
                transaction = null,
                failure = DataError("chain", expected, given),
            )
        }

        // Meta types not matched below fall to the final branch, which fails with the payload's
        // type value and chain code.
        return when (val m = this.meta) {
            is WalletMessage -> {
                // Messages in the IntMsg format are refused before any of their other fields are
                // read.
                if (m.format == MessageKind.IntMsg) {
                    LoadItem2(
                        transaction = null,
                        failure = ProtocolError(
                            "A TON `int_msg` main is delivered by a relayer, not sent by the account"
                        ),
                    )
                } else {
                    // Blank strings count as absent, so a body of "  " behaves exactly like a
                    // missing body in every check below.
                    val payload = m.body?.takeIf { it.isNotBlank() }
                    val comment = m.comment?.takeIf { it.isNotBlank() }
                    val stateInit = m.stateInit?.takeIf { it.isNotBlank() }
                    val jetton = m.token
                    // The order of the checks matters. A token field is decided before state_init,
                    // state_init before the body/comment conflict, and only a message passing
                    // every check becomes a plain transfer.
                    when {
                        jetton != null -> {
                            when {
                                // A jetton message may carry only a comment; a non-blank body or
                                // state_init fails before the token address is compared.
                                payload != null || stateInit != null -> LoadItem2(
                                    transaction = null,
                                    failure = ProtocolError(
                                        "A TON jetton deposit carries no `body` or `state_init`"
                                    ),
                                )
                                // The account's asset must be a Token whose contract matches the
                                // message's jetton address, compared as AnyAddress values; the
                                // comment is passed on as the memo.
                                coin is Token && AnyAddress.equals(
                                    coin.contract.toAnyAddress(), jetton.toAnyAddress(),
                                ) -> LoadItem2(
                                    transaction = Transfer2(
                                        account = asset,
                                        amount = m.value,
                                        to = m.to,
                                        memo = comment,
                                    ),
                                    failure = null,
                                )
                                else -> LoadItem2(
                                    transaction = null,
                                    failure = DataError("token", jetton.value, coin.id),
                                )
                            }
                        }
                        // state_init needs a body. When both are present, state_init must parse
                        // through ByteCodec, and its re-encoded form, not the original text, goes
                        // into the ExternalTx.
                        stateInit != null -> when {
                            payload == null -> LoadItem2(
                                transaction = null,
                                failure = ProtocolError(
                                    "TON `state_init` without a `body` cannot be signed"
                                ),
                            )
                            else -> {
                                val stateInitCode = ByteCodec.parse(stateInit)?.encoded()
                                if (stateInitCode == null) {
                                    LoadItem2(
                                        transaction = null,
                                        failure = DataError("state_init", stateInit),
                                    )
                                } else {
                                    // The target account is built from the destination address and
                                    // the chain's native asset, whatever asset the sending account
                                    // holds.
                                    LoadItem2(
                                        transaction = ExternalTx(
                                            asset = asset,
                                            amount = m.value,
                                            target = Account2(
                                                m.to,
                                                coin.chain().nativeAsset(),
                                                ByteCodec.STRING_CODEC,
                                                null,
                                            ),
                                            recipient = m.to,
                                            payload = payload,
                                            stateInit = stateInitCode,
                                        ),
                                        failure = null,
                                    )
                                }
                            }
                        }
                        // Without a token or state_init, a body plus a comment is rejected, and a
                        // body is rejected on a Token account. Otherwise the transfer carries memo
                        // and body, and either may be null.
                        comment != null && payload != null -> LoadItem2(
                            transaction = null,
                            failure = ProtocolError("TON payload carries both `body` and `comment`"),
                        )
                        coin is Token && payload != null -> LoadItem2(
                            transaction = null,
                            failure = ProtocolError(
                                "TON `body` cannot be attached to a jetton transfer"
                            ),
                        )
                        else -> LoadItem2(
                            transaction = Transfer2(
                                account = asset,
                                amount = m.value,
                                to = m.to,
                                memo = comment,
                                payload = payload,
                            ),
                            failure = null,
                        )
                    }
                }
            }
            is MainTransaction -> {
                val data = m.data
                when {
                    // Any authorization is refused before data is looked at. Without one, missing
                    // data gives a plain value transfer, and present data gives a contract call to
                    // the to address with the same value.
                    m.authorization != null -> LoadItem2(
                        transaction = null,
                        failure = ProtocolError(
                            "EVM payload carries an EIP-7702 authorization"
                        ),
                    )
                    data == null -> LoadItem2(
                        transaction = Transfer2(
                            account = asset,
                            amount = m.value,
                            to = m.to,
                        ),
                        failure = null,
                    )
                    else -> LoadItem2(
                        transaction = ContractCall2(
                            account = asset,
                            contract = m.to,
                            amount = m.value,
                            data = data,
                        ),
                        failure = null,
                    )
                }
            }
            is TransferBuilderC -> {
                val data = m.data
                when {
                    // Same split as the branch above, but without an authorization check; only the
                    // plain transfer carries the memo.
                    data == null -> LoadItem2(
                        transaction = Transfer2(
                            account = asset,
                            amount = m.value,
                            to = m.to,
                            memo = m.memo,
                        ),
                        failure = null,
                    )
                    else -> LoadItem2(
                        transaction = ContractCall2(
                            account = asset,
                            contract = m.to,
                            amount = m.value,
                            data = data,
                        ),
                        failure = null,
                    )
                }
            }
            is TransferRequest3 -> LoadItem2(
                transaction = Transfer2(
                    account = asset,
                    amount = m.value,
                    to = m.to,
                    memo = m.memo,
                ),
                failure = null,
            )
            is Main -> {
                // Without a token, the account's asset must be a NativeChainProvider. With a
                // token, it must be a Token whose contract value string equals the token value
                // exactly. The failure names "SOL" as the expected asset when no token was given.
                val optToken = m.token
                val tokenMismatch = if (optToken == null) {
                    coin !is NativeChainProvider
                } else {
                    coin !is Token || coin.contract.value != optToken.value
                }
                if (tokenMismatch) {
                    LoadItem2(
                        transaction = null,
                        failure = DataError("token", optToken?.value ?: "SOL", coin.id),
                    )
                } else {
                    LoadItem2(
                        transaction = Transfer2(
                            account = asset,
                            amount = m.value,
                            to = m.to,
                            memo = m.memo,
                        ),
                        failure = null,
                    )
                }
            }
            else -> LoadItem2(
                transaction = null,
                failure = ProtocolError(
                    "`${this.type.value}` payload on ${this.chain.code()} has no Transaction representation"
                ),
            )
        }
    }

    /**
     * The printed label is Payload, and every constructor property is included.
     */
    override fun toString(): String =
        "Payload(id=$id, type=$type, chain=$chain, version=$version, fee=$fee, meta=$meta)"
}
