package unnamed

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test

/** Signing inputs of an NFT transfer, an access list entry, a Solana nonce account and a stake deactivation, through their adapters. */
class SolanaEthereumWireTest {
    private val none = ByteString.EMPTY

    /** The bytes [message] encodes to, the same forwards and backwards; decoding them gives it back. */
    @Suppress("UNCHECKED_CAST")
    private fun <M : Message<M, *>> wire(message: M): String {
        val adapter = message.adapter as ProtoAdapter<M>
        val bytes = adapter.encodeByteString(message)
        assertEquals(bytes, Buffer().also { adapter.encode(ProtoWriter(it), message) }.readByteString())
        assertEquals(bytes.size, adapter.encodedSize(message))
        assertEquals(message, adapter.decode(bytes))
        return bytes.hex()
    }

    @Test
    fun anNftTransferAndAnAccessListEntryKeepTheirFields() {
        // from 1, to 2, token_id 3
        assertEquals("0a06307866726f6d12043078746f1a010a", wire(Erc721Transfer("0a".decodeHex(), none, "0xfrom", "0xto")))
        // address 1, stored_keys 2 (repeated)
        assertEquals("0a05307861626312026b3112026b32", wire(AccessRequest(none, "0xabc", arrayListOf("k1", "k2"))))
        assertEquals(listOf("", ""), listOf(wire(Erc721Transfer(none, none, "", "")), wire(AccessRequest(none, "", arrayListOf<String>()))))
    }

    @Test
    fun aNonceAccountAndAStakeDeactivationKeepTheirFieldsAndUnknownOnes() {
        // nonce_account 1, rent 2, private key 3
        assertEquals("0a054e6f6e636510dc0b1a0101", wire(CreateNonceAccountInstruction("Nonce", 1500L, "01".decodeHex(), none)))
        assertEquals("", wire(CreateNonceAccountInstruction("", 0L, none, none)))
        assertEquals("0a0253310a025332", wire(DeactivateAllStake(arrayListOf("S1", "S2"), none)))
        val read = DeactivateAllStake.ADAPTER.decode("0a0253317801".decodeHex())
        assertEquals(listOf(listOf("S1"), "7801".decodeHex()), listOf(read.stakeAccounts, read.unknownFields))
        assertEquals("0a0253317801", wire(read))
    }
}
