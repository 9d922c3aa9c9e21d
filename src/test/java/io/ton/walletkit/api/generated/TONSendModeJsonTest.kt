/*
 * Checks that a TONSendMode encoded through a Json whose module holds number-based serializers for
 * its flag and base enums writes each as its number. An unlisted flag number fails the decode with
 * IllegalStateException.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TONSendModeJsonTest {
    /**
     * Every call in this class uses this Json, not the default one. Its module supplies the two
     * enum serializers as contextual ones.
     */
    private val json = Json { serializersModule = SerializersModule {
        contextual(TONSendModeFlag::class, TONSendModeFlagSerializer)
        contextual(TONSendModeBase::class, TONSendModeBaseSerializer)
    } }

    @Test
    fun aSendModesFlagsTravelAsTheirNumbers() {
        val mode = TONSendMode(listOf(TONSendModeFlag.payGasSeparately, TONSendModeFlag.ignoreErrors), TONSendModeBase.ordinary)
        assertEquals("""{"flags":[1,2],"base":0}""", json.encodeToString(TONSendMode.serializer(), mode))
        assertEquals(mode, json.decodeFromString(TONSendMode.serializer(), """{"flags":[1,2],"base":0}"""))
    }

    @Test
    fun anUnknownFlagNumberFailsTheSendMode() {
        assertEquals("Unknown enum value: 3", assertThrows(IllegalStateException::class.java) {
            // base is also missing here, yet the error reported is the bad flag 3.
            json.decodeFromString(TONSendMode.serializer(), """{"flags":[1,3]}""")
        }.message)
    }
}
