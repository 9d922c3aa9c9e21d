/*
 * Checks HostAndPort's rules. The host is stored lower-cased and without IPv6 brackets. Port -1
 * becomes 443, which the text then leaves out. An invalid host, or a port outside 1 to 65535,
 * throws IllegalStateException.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class HostAndPortTest {
    @Test
    fun aHostIsKeptInCanonicalFormAndTheDefaultPortIsLeftOutOfItsText() {
        val host = HostAndPort("API.Example.COM", -1)
        assertEquals(listOf("api.example.com", 443), listOf(host.host, host.port))
        assertEquals("api.example.com", host.toString())
        assertEquals(host, HostAndPort("api.example.com", 443))
        assertEquals("api.example.com:8080", HostAndPort("api.example.com", 8080).toString())
        // The brackets around an IPv6 literal are removed from the stored host.
        assertEquals("::1", HostAndPort("[::1]", -1).host)
    }

    @Test
    fun aBadHostOrAPortOutsideOneTo65535IsRefused() {
        assertThrows(IllegalStateException::class.java) { HostAndPort("bad host", 443) }
        assertThrows(IllegalStateException::class.java) { HostAndPort("api.example.com", 0) }
        assertThrows(IllegalStateException::class.java) { HostAndPort("api.example.com", 65536) }
        // 65535 is the highest port accepted, one below the refused 65536.
        assertEquals(65535, HostAndPort("api.example.com", 65535).port)
    }
}
