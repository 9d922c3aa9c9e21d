/*
 * Round-trips two JSON shapes through their serializers: certificate signatures with prod and test
 * keys, and an owner response read into four positional strings. Both must encode back to the
 * exact input text, so key order matters. A missing required key must fail with
 * MissingFieldException naming just that key.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SolanaTrustedNamesJsonTest {
    @Suppress("UNCHECKED_CAST")
    private val signatures = CertificateSignaturesSerializer.INSTANCE as KSerializer<CertificateSignatures>
    @Suppress("UNCHECKED_CAST")
    private val owner = FourStrings.Companion.serializer() as KSerializer<FourStrings>

    @Test
    fun theCertificateSignaturesDecodeAndEncodeBothKeys() {
        val json = """{"prod":"3045022100aa","test":"3044022000bb"}"""
        val read = Json.decodeFromString(signatures, json)
        assertEquals(listOf("3045022100aa", "3044022000bb"), listOf(read.prod, read.test))
        assertEquals(json, Json.encodeToString(signatures, read))
    }

    @Test
    fun anOwnerResponseDecodesItsFourStringsInOrderAndEncodesThemBack() {
        // Keys map by position: tokenAccount to first, owner to second, contract to third and
        // signedDescriptor to fourth.
        val json = """{"tokenAccount":"TokAcc","owner":"Own","contract":"Mint","signedDescriptor":"0102"}"""
        val read = Json.decodeFromString(owner, json)
        assertEquals(listOf("TokAcc", "Own", "Mint", "0102"), listOf(read.first, read.second, read.third, read.fourth))
        assertEquals(json, Json.encodeToString(owner, read))
    }

    @Test
    fun aMissingSignatureOrDescriptorIsRejectedByName() {
        // missingFields lists only the absent key, so the prod that is present isn't reported.
        assertEquals(listOf("test"), assertThrows(MissingFieldException::class.java) { Json.decodeFromString(signatures, """{"prod":"30"}""") }.missingFields)
        assertEquals(listOf("signedDescriptor"), assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(owner, """{"tokenAccount":"a","owner":"b","contract":"c"}""")
        }.missingFields)
    }
}
