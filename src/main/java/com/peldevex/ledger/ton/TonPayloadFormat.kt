package com.peldevex.ledger.ton

/** The payload of a TON transfer as the Ledger TON app reads it (TonLedgerSigner, CommentCreator). */
sealed interface TonPayloadFormat {
    /** A text comment. */
    data class Comment(val text: String) : TonPayloadFormat
}
