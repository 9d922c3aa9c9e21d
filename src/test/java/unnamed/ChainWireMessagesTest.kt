/*
 * Encodes each Wire-generated signing message to bytes, decodes the bytes back through the
 * message's own adapter, and compares the hex with a fixed expected value. The wire helper does
 * both the round trip and the hex conversion, so each assertion checks the exact encoding and
 * lossless decoding together. The messages cover Bitcoin, Tron, Solana, Ethereum, a TON signing
 * output and a Babylon unbonding path. A final test checks the protobuf rule that fields at their
 * default are not written.
 */
package unnamed

import com.squareup.wire.Message
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The signing inputs and outputs of each chain travel through their own generated adapters. */
class ChainWireMessagesTest {
    /**
     * An empty ByteString passed as the trailing constructor argument, which Wire-generated
     * messages take as unknown fields. Keeping it empty means the expected hex holds only declared
     * fields.
     */
    private val none = ByteString.EMPTY

    /** The bytes [message] encodes to; decoding them through its own adapter gives it back. */
    private fun wire(message: Message<*, *>): String {
        val bytes = message.encodeByteString()
        // Checked before the hex is returned, so a message whose adapter drops or alters a field
        // fails even when its bytes match.
        assertEquals(message, message.adapter.decode(bytes))
        return bytes.hex()
    }

    @Test
    fun bitcoinOutPointsOutputsAndPsbtsKeepTheirFields() {
        // Tags as the adapters read them: hash 1, vout 2, tree 3; value 2, version 3, script 4.
        assertEquals("0a01aa10021801", wire(OutPoint("aa".decodeHex(), 2, 1, none)))
        assertEquals("10e8071802220151", wire(TransactionOutput(1000L, 2, "51".decodeHex())))
        assertEquals("0a046263317110a204", wire(OutputAddress("bc1q", 546L, none)))
        assertEquals("0a0570736274ff", wire(Psbt("70736274ff".decodeHex(), none)))
    }

    @Test
    fun tronStakingContractsAndTheSignedTransactionKeepTheirFields() {
        assertEquals("0a06544f776e657210c096b1021a06454e45524759", wire(FreezeBalanceV2Contract(5_000_000L, none, "TOwner", "ENERGY")))
        // owner 1, resource 10, receiver 15
        assertEquals("0a06544f776e6572520942414e4457494454487a09545265636569766572", wire(UnfreezeBalanceContract("TOwner", "BANDWIDTH", "TReceiver", none)))
        // Two different message types with only the owner set encode to identical bytes, because
        // the field number and type are the same; only the adapter used tells them apart.
        assertEquals("0a06544f776e6572", wire(WithdrawBalance(none, "TOwner")))
        assertEquals("0a06544f776e6572", wire(WithdrawExpireUnfreezeContract(none, "TOwner")))
        // The error code is set to a non-default enum value, so it is written here, while OK is
        // skipped in the last test.
        assertEquals("0a01011201021a01032201042a027b7d30073a03626164", wire(SigningOutput5("01".decodeHex(), "02".decodeHex(), "03".decodeHex(), "04".decodeHex(), "{}", ErrorCode2.Error_signing, "bad", none)))
    }

    @Test
    fun solanaStakeAndNonceWithdrawalsKeepTheirFields() {
        assertEquals("0a0956616c696461746f72108094ebdc031a085374616b65416363", wire(DelegateStake(1_000_000_000L, none, "Validator", "StakeAcc")))
        assertEquals("0a054e6f6e63651209526563697069656e7418dc0b", wire(WithdrawNonceAccount(1500L, none, "Nonce", "Recipient")))
    }

    @Test
    fun ethereumTransfersBatchedCallsAndTheTonSigningOutputKeepTheirFields() {
        assertEquals("0a06307866726f6d12043078746f1a010722010a2a01ff", wire(Erc1155Transfer("0xfrom", "0xto", "07".decodeHex(), "0a".decodeHex(), "ff".decodeHex(), none)))
        assertEquals("0a0a3078636f6e74726163741201011a02abcd", wire(BatchedCall("01".decodeHex(), "abcd".decodeHex(), none, "0xcontract")))
        assertEquals("0a0574653663631202beef1810220461646472", wire(SigningOutput4("te6cc", "beef".decodeHex(), ErrorCode2.Error_invalid_address, "addr", none)))
    }

    @Test
    fun aBabylonUnbondingPathCarriesItsStakingParamsAndSignature() {
        val params = StakingInfo("02aa".decodeHex(), "03bb".decodeHex(), 64000, arrayListOf("c1".decodeHex(), "c2".decodeHex()), 2, none)
        // The StakingInfo and the PublicKeySignature are each written as a nested length-delimited
        // message, so a change in either nested encoding also changes this hex.
        assertEquals("0a140a0202aa120203bb1880f4032201c12201c2280212080a0202aa12025151", wire(UnbondingSlashingPath(params, PublicKeySignature("02aa".decodeHex(), "5151".decodeHex(), none))))
        // Only the hash is set; setting both the pubkey and the hash is refused, as the last test
        // checks.
        assertEquals("120168", wire(PublicKeyOrHash(null, "h".encodeUtf8(), none)))
        // PubkeySignature takes plain strings and no unknown-fields argument, unlike the other
        // messages here.
        assertEquals("0a02706b1203736967", wire(PubkeySignature("pk", "sig")))
    }

    @Test
    fun fieldsAtTheirDefaultAreNotWrittenAndAKeyTakesEitherPubkeyOrHash() {
        // One instance of each message type with every field at its protobuf default;
        // UnbondingSlashingPath uses its no-argument constructor.
        val empty = listOf(OutPoint(none, 0, 0, none), OutputAddress("", 0L, none), FreezeBalanceV2Contract(0L, none, "", ""),
            UnfreezeBalanceContract("", "", "", none), DelegateStake(0L, none, "", ""), WithdrawNonceAccount(0L, none, "", ""),
            Erc1155Transfer("", "", none, none, none, none), BatchedCall(none, none, none, ""),
            SigningOutput4("", none, ErrorCode2.OK, "", none), SigningOutput5(none, none, none, none, "", ErrorCode2.OK, "", none),
            StakingInfo(none, none, 0, arrayListOf(), 0, none), UnbondingSlashingPath())
        // Default-valued fields are skipped, so each message encodes to zero bytes and an empty
        // hex string; wire still checks that each one decodes back equal.
        assertEquals(List(empty.size) { "" }, empty.map { wire(it) })
        // Setting both pubkey and hash throws at construction, before any encoding.
        assertThrows(IllegalArgumentException::class.java) { PublicKeyOrHash("01".decodeHex(), "02".decodeHex(), none) }
    }
}
