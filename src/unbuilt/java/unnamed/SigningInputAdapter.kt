/*
 * Converts a message with field tags 1 to 25 to and from SigningInput6. c reads tags in a loop
 * into locals that start at defaults, and builds the object once the loop ends. e, f and j then
 * write or size it. Scalars and fields 20 to 25 are written only when not at their default or
 * null, while fields 4 to 13, 16 and 19 are handed to their adapters on every call. e, f and j
 * must test the same conditions against the same defaults c starts from, or the size from j and
 * the written bytes drift apart.
 */
package unnamed
import okio.ByteString
import kotlin.reflect.KClass

class SigningInputAdapter(
    tag: Int,
    kclass: KClass<*>,
    syntax: Int,
    identity: Any?
) : c5g(tag, kclass, syntax, identity) {
    /**
     * Each local starts at the value an absent field should decode to, so a message with no tags
     * yields empty keys and strings, false, Base58 and null messages. A tag seen twice overwrites
     * the earlier local, for messages as well as scalars, so nothing is merged.
     */
    override fun c(reader: w7g): Any {
        val messageToken = reader.d()
        var privateKey: ByteString? = ByteString.EMPTY
        var recentBlockhash: String? = ""
        var v0Msg = false
        var transferTransaction: Transfer? = null
        var delegateStakeTransaction: DelegateStake? = null
        var deactivateStakeTransaction: DeactivateStake? = null
        var deactivateAllStakeTransaction: DeactivateAllStake? = null
        var withdrawTransaction: WithdrawStake? = null
        var withdrawAllTransaction: WithdrawAllStake? = null
        var createTokenAccountTransaction: CreateTokenAccount? = null
        var tokenTransferTransaction: TokenTransfer2? = null
        var createAndTransferTokenTransaction: CreateAndTransferToken? = null
        var createNonceAccount: CreateNonceAccountInstruction? = null
        var sender: String? = ""
        var nonceAccount: String? = ""
        var withdrawNonceAccount: WithdrawNonceAccount? = null
        var feePayerPrivateKey: ByteString? = ByteString.EMPTY
        var feePayer: String? = ""
        var advanceNonceAccount: AdvanceNonceAccount? = null
        var rawMessage: RawMessage? = null
        var txEncoding: EncodingKind? = EncodingKind.Base58
        var priorityFeePrice: PriorityFeePrice? = null
        var priorityFeeLimit: PriorityFeeLimit? = null
        var tokenTransferToFeePayer: TokenTransferToFeePayer? = null
        var transferToFeePayer: Transfer? = null
        // The loop stops only when h() returns -1; every other tag either fills one local or goes
        // to k(tag).
        while (true) {
            val tag = reader.h()
            if (tag == -1)
                break
            when (tag) {
                // Fields 1 and 17 share one adapter, and fields 2, 14, 15 and 18 share another,
                // each result cast to the local's type.
                1 -> privateKey = c5g.p.c(reader) as ByteString?
                2 -> recentBlockhash = c5g.q.c(reader) as String?
                3 -> v0Msg = (c5g.g.c(reader)) as Boolean
                // Tags 4 and 25 both use Transfer.DESCRIPTOR, so only the tag number decides
                // whether a Transfer lands in transferTransaction or transferToFeePayer.
                4 -> transferTransaction = Transfer.DESCRIPTOR.c(reader) as Transfer?
                5 -> delegateStakeTransaction = DelegateStake.DESCRIPTOR.c(reader) as DelegateStake?
                6 -> deactivateStakeTransaction = DeactivateStake.ADAPTER.c(reader) as DeactivateStake?
                7 -> deactivateAllStakeTransaction =
                    DeactivateAllStake.DESCRIPTOR.c(reader) as DeactivateAllStake?
                8 -> withdrawTransaction = WithdrawStake.descriptor.c(reader) as WithdrawStake?
                9 -> withdrawAllTransaction = WithdrawAllStake.ADAPTER.c(
                    reader
                ) as WithdrawAllStake?
                10 -> createTokenAccountTransaction =
                    CreateTokenAccount.ADAPTER.c(reader) as CreateTokenAccount?
                11 -> tokenTransferTransaction =
                    TokenTransfer2.DESCRIPTOR.c(reader) as TokenTransfer2?
                12 -> createAndTransferTokenTransaction =
                    CreateAndTransferToken.SERIALIZER.c(reader) as CreateAndTransferToken?
                13 -> createNonceAccount =
                    CreateNonceAccountInstruction.DESCRIPTOR.c(reader) as CreateNonceAccountInstruction?
                14 -> sender = c5g.q.c(reader) as String?
                15 -> nonceAccount = c5g.q.c(reader) as String?
                16 -> withdrawNonceAccount = WithdrawNonceAccount.ADAPTER.c(
                    reader
                ) as WithdrawNonceAccount?
                17 -> feePayerPrivateKey = c5g.p.c(reader) as ByteString?
                18 -> feePayer = c5g.q.c(reader) as String?
                19 -> advanceNonceAccount = AdvanceNonceAccount.ADAPTER.c(reader) as AdvanceNonceAccount?
                20 -> rawMessage = RawMessage.TYPE.c(reader) as RawMessage?
                21 -> try {
                    // If this throws b5g, txEncoding keeps its earlier value: Base58 unless an
                    // earlier tag 21 decoded.
                    txEncoding = EncodingKind.ADAPTER.c(reader) as EncodingKind?
                } catch (e: b5g) {
                    // Unknown enum value is kept as an unknown field
                    reader.a(tag, 1, e.c.toLong())
                }
                // Tags 22 to 25 hold optional messages that stay null when absent.
                22 -> priorityFeePrice = PriorityFeePrice.descriptor.c(reader) as PriorityFeePrice?
                23 -> priorityFeeLimit = PriorityFeeLimit.ADAPTER.c(reader) as PriorityFeeLimit?
                24 -> tokenTransferToFeePayer =
                    TokenTransferToFeePayer.ADAPTER.c(reader) as TokenTransferToFeePayer?
                25 -> transferToFeePayer = Transfer.DESCRIPTOR.c(reader) as Transfer?
                else -> reader.k(tag)
            }
        }
        // messageToken, taken before the loop, is handed back here, and the result becomes the
        // last constructor argument.
        val unknownFields = reader.e(messageToken)
        // Arguments are positional and not in tag order: withdrawNonceAccount (16) and
        // advanceNonceAccount (19) come before sender (14), so a new field must be placed by the
        // constructor's order, not its tag. The !! calls throw NullPointerException only if a
        // decode call for that field returned null, since each such local starts non-null.
        return SigningInput6(
            privateKey!!,
            recentBlockhash!!,
            v0Msg,
            transferTransaction,
            delegateStakeTransaction,
            deactivateStakeTransaction,
            deactivateAllStakeTransaction,
            withdrawTransaction,
            withdrawAllTransaction,
            createTokenAccountTransaction,
            tokenTransferTransaction,
            createAndTransferTokenTransaction,
            createNonceAccount,
            withdrawNonceAccount,
            advanceNonceAccount,
            sender!!,
            nonceAccount!!,
            feePayerPrivateKey!!,
            feePayer!!,
            rawMessage,
            txEncoding!!,
            priorityFeePrice,
            priorityFeeLimit,
            tokenTransferToFeePayer,
            transferToFeePayer,
            unknownFields
        )
    }

    /**
     * Writes fields in the order 1, 2, 3, 14, 15, 17, 18, 20 to 25, then 4 to 13, 16 and 19, then
     * value.a(). This is not tag order, which c accepts since it matches tags in any order.
     */
    override fun e(writer: ftc, value: Any?) {
        val value = value as SigningInput6
        val DEFAULT_RECENT_BLOCKHASH = ""
        val DEFAULT_V0_MSG = false
        val DEFAULT_SENDER = ""
        val DEFAULT_NONCE_ACCOUNT = ""
        val DEFAULT_FEE_PAYER = ""
        // Must match txEncoding's start value in c, otherwise the encoding left out here would
        // decode back as a different value.
        val DEFAULT_TX_ENCODING = EncodingKind.Base58

        // Scalar fields are only written when they differ from their defaults
        if (value.privateKey != ByteString.EMPTY) c5g.p.h(
            writer,
            1,
            value.privateKey
        )
        if (value.recentBlockhash != DEFAULT_RECENT_BLOCKHASH) c5g.q.h(
            writer,
            2,
            value.recentBlockhash
        )
        if (value.v0Msg != DEFAULT_V0_MSG) c5g.g.h(
            writer,
            3,
            value.v0Msg
        )
        if (value.sender != DEFAULT_SENDER) c5g.q.h(
            writer,
            14,
            value.sender
        )
        if (value.nonceAccount != DEFAULT_NONCE_ACCOUNT) c5g.q.h(
            writer,
            15,
            value.nonceAccount
        )
        // ByteString equality compares content, so any zero-length key counts as the default and
        // is skipped.
        if (value.feePayerPrivateKey != ByteString.EMPTY) c5g.p.h(
            writer,
            17,
            value.feePayerPrivateKey
        )
        if (value.feePayer != DEFAULT_FEE_PAYER) c5g.q.h(
            writer,
            18,
            value.feePayer
        )
        // Fields 20 to 25 are optional messages, written only when set; 25 reuses
        // Transfer.DESCRIPTOR under its own tag.
        if (value.rawMessage != null) RawMessage.TYPE.h(
            writer,
            20,
            value.rawMessage
        )
        if (value.txEncoding != DEFAULT_TX_ENCODING) EncodingKind.ADAPTER.h(
            writer,
            21,
            value.txEncoding
        )
        if (value.priorityFeePrice != null) PriorityFeePrice.descriptor.h(
            writer,
            22,
            value.priorityFeePrice
        )
        if (value.priorityFeeLimit != null) PriorityFeeLimit.ADAPTER.h(
            writer,
            23,
            value.priorityFeeLimit
        )
        if (value.tokenTransferToFeePayer != null) TokenTransferToFeePayer.ADAPTER.h(
            writer,
            24,
            value.tokenTransferToFeePayer
        )
        if (value.transferToFeePayer != null) Transfer.DESCRIPTOR.h(
            writer,
            25,
            value.transferToFeePayer
        )

        // Tags 4 to 13, 16 and 19 are passed to h without a null check in this method, so whether
        // an unset one produces bytes is decided inside each adapter.
        Transfer.DESCRIPTOR.h(writer, 4, value.transferTransaction)
        DelegateStake.DESCRIPTOR.h(writer, 5, value.delegateStakeTransaction)
        DeactivateStake.ADAPTER.h(writer, 6, value.deactivateStakeTransaction)
        DeactivateAllStake.DESCRIPTOR.h(
            writer,
            7,
            value.deactivateAllStakeTransaction
        )
        WithdrawStake.descriptor.h(writer, 8, value.withdrawTransaction)
        WithdrawAllStake.ADAPTER.h(writer, 9, value.withdrawAllTransaction)
        CreateTokenAccount.ADAPTER.h(writer, 10, value.createTokenAccountTransaction)
        TokenTransfer2.DESCRIPTOR.h(writer, 11, value.tokenTransferTransaction)
        CreateAndTransferToken.SERIALIZER.h(
            writer,
            12,
            value.createAndTransferTokenTransaction
        )
        CreateNonceAccountInstruction.DESCRIPTOR.h(
            writer,
            13,
            value.createNonceAccount
        )
        WithdrawNonceAccount.ADAPTER.h(writer, 16, value.withdrawNonceAccount)
        AdvanceNonceAccount.ADAPTER.h(writer, 19, value.advanceNonceAccount)
        // value.a() is written after every tagged field.
        writer.y(value.a())
    }

    // The reverse writer emits fields in the opposite order of e()
    override fun f(reverseWriter: ech, value: Any?) {
        // Calls run in exact reverse of e(): value.a() first, then 19, 16, and 13 down to 4, then
        // 25 down to 1. Read back to front, this gives e()'s sequence, so any field added to e
        // must be added here at the mirrored spot.
        val value = value as SigningInput6
        reverseWriter.z(value.a())
        AdvanceNonceAccount.ADAPTER.i(
            reverseWriter,
            19,
            value.advanceNonceAccount
        )
        WithdrawNonceAccount.ADAPTER.i(
            reverseWriter,
            16,
            value.withdrawNonceAccount
        )
        CreateNonceAccountInstruction.DESCRIPTOR.i(
            reverseWriter,
            13,
            value.createNonceAccount
        )
        CreateAndTransferToken.SERIALIZER.i(
            reverseWriter,
            12,
            value.createAndTransferTokenTransaction
        )
        TokenTransfer2.DESCRIPTOR.i(
            reverseWriter,
            11,
            value.tokenTransferTransaction
        )
        CreateTokenAccount.ADAPTER.i(
            reverseWriter,
            10,
            value.createTokenAccountTransaction
        )
        WithdrawAllStake.ADAPTER.i(
            reverseWriter,
            9,
            value.withdrawAllTransaction
        )
        WithdrawStake.descriptor.i(reverseWriter, 8, value.withdrawTransaction)
        DeactivateAllStake.DESCRIPTOR.i(
            reverseWriter,
            7,
            value.deactivateAllStakeTransaction
        )
        DeactivateStake.ADAPTER.i(
            reverseWriter,
            6,
            value.deactivateStakeTransaction
        )
        DelegateStake.DESCRIPTOR.i(reverseWriter, 5, value.delegateStakeTransaction)
        Transfer.DESCRIPTOR.i(reverseWriter, 4, value.transferTransaction)
        if (value.transferToFeePayer != null) Transfer.DESCRIPTOR.i(
            reverseWriter,
            25,
            value.transferToFeePayer
        )
        if (value.tokenTransferToFeePayer != null) TokenTransferToFeePayer.ADAPTER.i(
            reverseWriter,
            24,
            value.tokenTransferToFeePayer
        )
        if (value.priorityFeeLimit != null) PriorityFeeLimit.ADAPTER.i(
            reverseWriter,
            23,
            value.priorityFeeLimit
        )
        if (value.priorityFeePrice != null) PriorityFeePrice.descriptor.i(
            reverseWriter,
            22,
            value.priorityFeePrice
        )
        // Base58 and the empty strings below are written inline rather than as named defaults, so
        // they must be kept equal to e's constants by hand.
        if (value.txEncoding != EncodingKind.Base58) EncodingKind.ADAPTER.i(
            reverseWriter,
            21,
            value.txEncoding
        )
        if (value.rawMessage != null) RawMessage.TYPE.i(
            reverseWriter,
            20,
            value.rawMessage
        )
        if (value.feePayer != "") c5g.q.i(
            reverseWriter,
            18,
            value.feePayer
        )
        if (value.feePayerPrivateKey != ByteString.EMPTY) c5g.p.i(
            reverseWriter,
            17,
            value.feePayerPrivateKey
        )
        if (value.nonceAccount != "") c5g.q.i(
            reverseWriter,
            15,
            value.nonceAccount
        )
        if (value.sender != "") c5g.q.i(
            reverseWriter,
            14,
            value.sender
        )
        // Unlike e, this tests v0Msg directly; true is the only non-default value, so the
        // condition is the same.
        if (value.v0Msg) c5g.g.i(reverseWriter, 3, value.v0Msg)
        if (value.recentBlockhash != "") c5g.q.i(
            reverseWriter,
            2,
            value.recentBlockhash
        )
        if (value.privateKey != ByteString.EMPTY) c5g.p.i(
            reverseWriter,
            1,
            value.privateKey
        )
    }

    /**
     * Starts from value.a().e() and adds each field's k(tag, value) under the same test e uses, so
     * the total matches the bytes e and f write.
     */
    override fun j(value: Any?): Int {
        val value = value as SigningInput6
        val DEFAULT_RECENT_BLOCKHASH = ""
        val DEFAULT_V0_MSG = false
        val DEFAULT_SENDER = ""
        val DEFAULT_NONCE_ACCOUNT = ""
        val DEFAULT_FEE_PAYER = ""

        var size = value.a().e()
        if (value.privateKey != ByteString.EMPTY) size += c5g.p.k(1, value.privateKey)
        if (value.recentBlockhash != DEFAULT_RECENT_BLOCKHASH) size += c5g.q.k(2, value.recentBlockhash)
        if (value.v0Msg != DEFAULT_V0_MSG) size += c5g.g.k(3, value.v0Msg)
        // These twelve fields are summed with no guard, mirroring the unguarded writes in e and f.
        size += Transfer.DESCRIPTOR.k(4, value.transferTransaction) +
                DelegateStake.DESCRIPTOR.k(5, value.delegateStakeTransaction) +
                DeactivateStake.ADAPTER.k(6, value.deactivateStakeTransaction) +
                DeactivateAllStake.DESCRIPTOR.k(
                    7,
                    value.deactivateAllStakeTransaction
                ) +
                WithdrawStake.descriptor.k(8, value.withdrawTransaction) +
                WithdrawAllStake.ADAPTER.k(9, value.withdrawAllTransaction) +
                CreateTokenAccount.ADAPTER.k(
                    10,
                    value.createTokenAccountTransaction
                ) +
                TokenTransfer2.DESCRIPTOR.k(11, value.tokenTransferTransaction) +
                CreateAndTransferToken.SERIALIZER.k(
                    12,
                    value.createAndTransferTokenTransaction
                ) +
                CreateNonceAccountInstruction.DESCRIPTOR.k(
                    13,
                    value.createNonceAccount
                ) +
                WithdrawNonceAccount.ADAPTER.k(16, value.withdrawNonceAccount) +
                AdvanceNonceAccount.ADAPTER.k(19, value.advanceNonceAccount)
        if (value.sender != DEFAULT_SENDER) size += c5g.q.k(
            14,
            value.sender
        )
        if (value.nonceAccount != DEFAULT_NONCE_ACCOUNT) size += c5g.q.k(
            15,
            value.nonceAccount
        )
        if (value.feePayerPrivateKey != ByteString.EMPTY) size += c5g.p.k(17, value.feePayerPrivateKey)
        if (value.feePayer != DEFAULT_FEE_PAYER) size += c5g.q.k(
            18,
            value.feePayer
        )
        if (value.rawMessage != null) size += RawMessage.TYPE.k(20, value.rawMessage)
        // Example: a txEncoding of Base58 adds nothing here, e and f write no tag 21, and c
        // returns Base58 from its start value; any other value adds the size of tag 21.
        if (value.txEncoding != EncodingKind.Base58) size += EncodingKind.ADAPTER.k(21, value.txEncoding)
        if (value.priorityFeePrice != null) size += PriorityFeePrice.descriptor.k(22, value.priorityFeePrice)
        if (value.priorityFeeLimit != null) size += PriorityFeeLimit.ADAPTER.k(23, value.priorityFeeLimit)
        if (value.tokenTransferToFeePayer != null) size += TokenTransferToFeePayer.ADAPTER.k(
            24,
            value.tokenTransferToFeePayer
        )
        // Field 25 is sized with Transfer.DESCRIPTOR like field 4, but under tag 25.
        if (value.transferToFeePayer != null) size += Transfer.DESCRIPTOR.k(25, value.transferToFeePayer)
        return size
    }
}
