package com.peldevex.ledger.ton

import java.math.BigInteger
import unnamed.ByteString2

/**
 * One TON transfer for the Ledger TON app to sign (TonLedgerSigner builds it from the signing input:
 * the destination address, the send mode [flags], the wallet's [seqno], the expiry [timeout] in
 * seconds, [amount] in nanotons, an optional [stateInit] cell and [payload]).
 */
data class Transaction(
    val destination: String,
    val flags: Int,
    val seqno: Int,
    val timeout: Int,
    val bounceable: Boolean,
    val amount: BigInteger,
    val stateInit: ByteString2?,
    val payload: TonPayloadFormat?,
)
