/*
 * Builds BtcExtendedPublicKey values from one fixed chain code and compressed public key, changing
 * only the version, depth and child number. It checks the Base58Check text that encode produces,
 * and checks that equality follows each of those fields.
 */
package unnamed

import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** An account's extended public key, written as the Base58Check text that Bitcoin wallets read. */
class BtcExtendedPublicKeyTest {
    private val chainCode = "873dff81c02f525623fd1fe5167eac3a55a049de3d314bb42ee227ffed37d508".decodeHex().toByteArray()
    private val publicKey = "0339a36013301597daef41fbe593a02cc513d0b55527ec2df1050e2e8ff49c85c2".decodeHex().toByteArray()
    /**
     * The fourth argument is always four zero bytes, so two keys built here can differ only
     * through version, depth or child number.
     */
    private fun key(version: Int, depth: Int = 0, childNumber: Long = 0) = BtcExtendedPublicKey(version, depth, ByteArray(4), childNumber, chainCode, publicKey)

    @Test
    fun aMasterKeyEncodesAsItsXpub() {
        // BIP 32 test vector 1, chain m
        assertEquals("xpub661MyMwAqRbcFtXgS5sYJABqqG9YLmC4Q1Rdap9gSE8NqtwybGhePY2gZ29ESFjqJoCu1Rupje8YtGqsefD265TMg7usUDFdp6W1EGMcet8",
            key(0x0488B21E).encode(0x0488B21E))
    }

    @Test
    fun keysAreEqualOnlyWhenEveryFieldTheyEncodeIsEqual() {
        // Each call allocates a new four-byte array, so this equality holds only if that field is
        // compared by content or left out of equality.
        assertEquals(key(0x0488B21E), key(0x0488B21E))
        assertNotEquals(key(0x0488B21E), key(0x04B24746))
        assertNotEquals(key(0x0488B21E), key(0x0488B21E, depth = 1))
        // 0x80000000 sets the top bit of a 32-bit child number; it is passed as a Long because it
        // exceeds Int.MAX_VALUE.
        assertNotEquals(key(0x0488B21E), key(0x0488B21E, childNumber = 0x80000000L))
    }
}
