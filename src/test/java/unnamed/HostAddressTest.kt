/*
 * Checks HostAddress equality, hashing and text. Names compare without regard to case, the IP
 * address counts too, and a name with characters no host name allows throws IllegalStateException.
 */
package unnamed

import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class HostAddressTest {
    /**
     * Negative bytes stand for values above 127, so -72 and -40 print as 184 and 216.
     */
    private val address = InetAddress.getByAddress(byteArrayOf(93, -72, -40, 34))

    @Test
    fun differentlyWrittenNamesOfOneHostAreEqual() {
        val upper = HostAddress("Toncenter.COM", address)
        assertEquals(HostAddress("toncenter.com", address), upper)
        assertEquals(HostAddress("toncenter.com", address).hashCode(), upper.hashCode())
        // The text is the lower-cased name, a slash, then the dotted address.
        assertEquals("toncenter.com/93.184.216.34", upper.toString())
        assertNotEquals(HostAddress("toncenter.com", InetAddress.getByAddress(byteArrayOf(1, 1, 1, 1))), upper)
    }

    @Test
    fun aNameThatIsNoHostIsRejected() {
        assertEquals("unexpected hostname: bad host!", assertThrows(IllegalStateException::class.java) { HostAddress("bad host!", address) }.message)
    }
}
