package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A TON Connect proof as it is handed to the dApp: its domain nested, absent parts left out. */
@RunWith(RobolectricTestRunner::class)
class ProofEntityTest {
    @Test
    fun aProofIsWrittenWithItsDomainNestedAndWithoutAbsentParts() {
        assertEquals("""{"timestamp":1700000000,"domain":{"length_bytes":11,"value":"example.org"},"payload":"nonce","signature":"c2ln","state_init":"te6cc"}""",
            ProofEntity(1_700_000_000L, ProofDomain(11, "example.org"), "nonce", "c2ln", "te6cc").toJson())
        assertEquals("""{"timestamp":5,"domain":{"length_bytes":3,"value":"a.b"},"signature":"c2ln"}""",
            ProofEntity(5L, ProofDomain(3, "a.b"), null, "c2ln").toJson())
    }
}
